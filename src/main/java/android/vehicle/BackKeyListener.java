/*
 * Declares the two key callbacks, for press and for release, each receiving the key code.
 */
package android.vehicle;

/**
 * Receives the key events KeyBackManager.registerKeyInfo asks the "backkey" service for, on the
 * looper given there.
 */
public interface BackKeyListener {

    void onKeyDown(int keyCode);

    void onKeyUp(int keyCode);
}
