package android.vehicle.utils;

import android.os.Debug;
import android.util.Log;

/**
 * checkArgument variants throw IllegalArgumentException. The softCheck variants only log and
 * return the condition, so callers decide how to react.
 */
public class AssertUtils {
    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression   a boolean expression
     * @param errorMessage the exception message to use if the check fails; will be converted to a
     *                     string using {@link String#valueOf(Object)}
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression           a boolean expression
     * @param errorMessageTemplate a template for the exception message should the check fail. The
     *                             message is formed by replacing the {@code %s} placeholders in the template with
     *                             corresponding error message arguments.
     * @param errorMessageArgs     the arguments to be substituted into the message template. Arguments are
     *                             converted to strings using {@link String#valueOf(Object)}.
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression,
                                     String errorMessageTemplate,
                                     Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Substitutes each {@code %s} in {@code template} with an argument. These are matched by
     * position - the first {@code %s} gets {@code args[0]}, etc. If there are more arguments
     * than placeholders, the unmatched arguments will be appended to the end of the formatted
     * message in square braces.
     *
     * @param template a string containing 0 or more {@code %s} placeholders; null is treated as "null"
     * @param args     the arguments to be substituted into the message template. Arguments are converted
     *                 to strings using {@link String#valueOf(Object)}. Arguments can be null.
     */
    public static String format(String template, Object... args) {
        template = String.valueOf(template); // null -> "null"

        // start substituting the arguments into the '%s' placeholders
        StringBuilder builder = new StringBuilder(
                template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        // Stops when the args run out or no "%s" remains. Each match resumes two characters past
        // the placeholder. For example, format("a%sb%s", 1) gives "a1b%s".
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template.substring(templateStart, placeholderStart));
            // A null argument is appended as "null" by StringBuilder.append(Object).
            builder.append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        // Appends the rest of the template after the last consumed placeholder, so unmatched "%s"
        // stay literal.
        builder.append(template.substring(templateStart));

        // if we run out of placeholders, append the extra args in square braces
        if (i < args.length) {
            // Leftover arguments are listed in brackets. For example, format("x", 1, 2) gives "x
            // [1, 2]".
            builder.append(" [");
            builder.append(args[i++]);
            while (i < args.length) {
                builder.append(", ");
                builder.append(args[i++]);
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Logs the same "return value invalid" text as softCheckReturn. The tag is not part of the
     * message.
     */
    private static boolean softCheck(boolean condition, int softlevel, String tag) {//softlevel not used currently
        if (condition) {
            return true;
        }
        // Keeps only the text after the second-to-last dot. For example, "pkg.Cls.method" becomes
        // "Cls.method>>". With fewer than two dots, the caller string is logged whole without
        // ">>".
        String caller = Debug.getCaller();
        final int lastDotIndex = caller.lastIndexOf(".");
        if (lastDotIndex >= 0) {
            final int lastSecondDotIndex = caller.lastIndexOf(".", lastDotIndex - 1);
            if (lastSecondDotIndex >= 0) {
                caller = caller.substring(lastSecondDotIndex + 1) + ">>";
            }
        }
        Log.e("AssertUtils", caller + " return value invalid");
        return false;
    }

    /**
     * check on transfer function
     *
     * @param expression boolean expression
     * @return true if {@code expression} is true
     */
    public static boolean softCheckArgument(boolean expression) {
        // Returns the expression so a caller can bail out with if (!softCheckArgument(x)) return.
        if (expression) {
            return true;
        }
        String caller = Debug.getCaller();
        final int lastDotIndex = caller.lastIndexOf(".");
        if (lastDotIndex >= 0) {
            final int lastSecondDotIndex = caller.lastIndexOf(".", lastDotIndex - 1);
            if (lastSecondDotIndex >= 0) {
                caller = caller.substring(lastSecondDotIndex + 1) + ">>";
            }
        }
        caller += " input argument invalid";
        Log.e("AssertUtils", caller);
        return false;
    }

    /**
     * check on exit function
     *
     * @param expression boolean expression
     * @return true if {@code expression} is true
     */
    public static boolean softCheckReturn(boolean expression) {
        // Mirrors softCheckArgument for return values: it never throws, it only logs on false.
        if (expression) {
            return true;
        }

        String caller = Debug.getCaller();
        final int lastDotIndex = caller.lastIndexOf(".");
        if (lastDotIndex >= 0) {
            final int lastSecondDotIndex = caller.lastIndexOf(".", lastDotIndex - 1);
            if (lastSecondDotIndex >= 0) {
                caller = caller.substring(lastSecondDotIndex + 1) + ">>";
            }
        }
        caller += " return value invalid";
        Log.e("AssertUtils", caller);
        return false;
    }
}
