/*
 * Drives KeyBackManager against one BackKeyServiceStandIn, once directly and once through
 * IBackKey.Stub.Proxy so that every call is marshalled through a Parcel. The four shared scenarios
 * build their manager over whichever IBackKey they are given, but they always read results from
 * the standIn field, because the proxy forwards into that same object. Setters are checked against
 * the fields the service records, getters against values just set, and callbacks against the
 * looper they run on.
 */
package android.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** KeyBackManager over the "backkey" stand-in, directly and through IBackKey's Proxy. */
@RunWith(RobolectricTestRunner.class)
public class KeyBackManagerTest {

    /**
     * A new instance per test, so counters such as ebcallFinishes start at zero and the single
     * pass through the proxy expects 1.
     */
    private final BackKeyServiceStandIn standIn = new BackKeyServiceStandIn();

    /**
     * Builds a new manager on every call; the service may be null, which statesAsked checks.
     */
    private KeyBackManager over(IBackKey service) {
        return new KeyBackManager(RuntimeEnvironment.getApplication(), service);
    }

    @Test
    public void statesReachTheService() {
        tellStates(standIn);
    }

    @Test
    public void statesAsked() {
        askStates(standIn);
        // Without a service, every query answers false instead of failing.
        KeyBackManager none = over(null);
        assertFalse(none.getDisclaimerState() || none.getLockScreenState()
                || none.isDisclaimerShowing() || none.isLockScreenShowing());
    }

    @Test
    public void keyEventsReachTheListener() throws Exception {
        keyEvents(standIn);
    }

    @Test
    public void modeSwitchReachesTheListener() throws Exception {
        modeSwitch(standIn);
    }

    @Test
    public void callsCrossParcelsThroughProxy() throws Exception {
        IBackKey proxy = new IBackKey.Stub.Proxy(standIn);
        tellStates(proxy);
        askStates(proxy);
        keyEvents(proxy);
        modeSwitch(proxy);
    }

    private void tellStates(IBackKey service) {
        KeyBackManager manager = over(service);
        manager.enterBtPhonebookAndHistory();
        assertTrue(standIn.inBtPhonebookAndHistory);
        manager.exitBtPhonebookAndHistory();
        manager.ebcallFinish();
        manager.ebcallHangup();
        manager.stopVr();
        manager.setHavcShow(true);
        manager.setLockScreenState(false);
        manager.setReverseState(true);
        manager.setScreenSaverState(false);
        manager.setVrState(true);
        // The assertions below expect the service to record AUDIO_FOCUS_BT as 3, VEHICLE_AVM as 1
        // and VEHICLE_RVC as 2.
        manager.setCurrentAudioFocus(KeyBackManager.AUDIO_FOCUS_BT);
        manager.switchMode(KeyBackManager.VEHICLE_AVM);
        manager.updateRvcAvmState(KeyBackManager.VEHICLE_RVC);
        manager.updateDisclaimerState(4);
        // This is checked only now, to show that the exit call made earlier cleared the flag set
        // on entry.
        assertFalse(standIn.inBtPhonebookAndHistory);
        assertEquals(1, standIn.ebcallFinishes);
        assertEquals(1, standIn.ebcallHangups);
        assertEquals(1, standIn.vrStops);
        assertTrue(standIn.havcShow && !standIn.lockScreen && standIn.reverse && !standIn.screenSaver && standIn.vr);
        assertEquals(3, standIn.audioFocus);
        assertEquals(1, standIn.mode);
        assertEquals(2, standIn.rvcAvmState);
        assertEquals(4, standIn.disclaimerState);
    }

    private void askStates(IBackKey service) {
        KeyBackManager manager = over(service);
        manager.setLockScreenState(true);
        // Disclaimer state 0 reads as not shown and 1 as shown, and each pair of getters follows
        // the last setter call.
        manager.updateDisclaimerState(0);
        assertTrue(manager.getLockScreenState() && manager.isLockScreenShowing());
        assertFalse(manager.getDisclaimerState() || manager.isDisclaimerShowing());
        manager.setLockScreenState(false);
        manager.updateDisclaimerState(1);
        assertFalse(manager.getLockScreenState() || manager.isLockScreenShowing());
        assertTrue(manager.getDisclaimerState() && manager.isDisclaimerShowing());
    }

    private void keyEvents(IBackKey service) throws Exception {
        HandlerThread thread = new HandlerThread("keys");
        thread.start();
        Looper looper = thread.getLooper();
        List<String> events = new ArrayList<>();
        KeyBackManager manager = over(service);
        // registerKeyInfo must answer true. Each listener tags its events with its name and with
        // whether it ran on the looper it was given.
        assertTrue(manager.registerKeyInfo(recorder(events, "", looper), looper, "launcher"));
        standIn.pressKey(4);
        // The background looper must be idled for the posted callbacks to run before the list is
        // read.
        shadowOf(looper).idle();
        manager.removeKeyInfo();
        // After removeKeyInfo, this press adds nothing to events.
        standIn.pressKey(4);
        shadowOf(looper).idle();
        // registering again after a removal hands events to the new listener on the main looper
        manager.registerKeyInfo(recorder(events, "new ", Looper.getMainLooper()), Looper.getMainLooper(), "launcher");
        standIn.pressKey(5);
        shadowOf(Looper.getMainLooper()).idle();
        thread.quit();
        // Key 4 gives one down and one up on the thread looper, the removed listener never sees
        // the second press, and key 5 reaches the new listener on the main looper.
        assertEquals(List.of("down 4true", "up 4true", "new down 5true", "new up 5true"), events);
    }

    /**
     * Appending Looper.myLooper() == looper to each event makes a callback that ran on the wrong
     * thread show up as false.
     */
    private static BackKeyListener recorder(List<String> events, String name, Looper looper) {
        return new BackKeyListener() {
            @Override
            public void onKeyDown(int keyCode) {
                events.add(name + "down " + keyCode + (Looper.myLooper() == looper));
            }

            @Override
            public void onKeyUp(int keyCode) {
                events.add(name + "up " + keyCode + (Looper.myLooper() == looper));
            }
        };
    }

    private void modeSwitch(IBackKey service) throws Exception {
        // A one-slot array is used because the lambda can only capture effectively final locals.
        int[] finished = {0};
        KeyBackManager manager = over(service);
        manager.registerSwitchModeListener(() -> finished[0]++, "launcher");
        standIn.finishBackActivity();
        manager.unregisterSwitchModeListener("launcher");
        // Unregistering with the same "launcher" tag keeps this finish from counting. No looper is
        // idled, so the count relies on the callback running inside finishBackActivity itself.
        standIn.finishBackActivity();
        assertEquals(1, finished[0]);
    }
}
