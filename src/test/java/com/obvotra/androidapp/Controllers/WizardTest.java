/*
 * Drives the controller set-up wizard one screen at a time under Robolectric. Each test opens an
 * activity with chosen extras, clicks its views, and checks the next started intent with its
 * extras and flags, plus any toast. Tests that need the controller start a GardenController that
 * serves a JSON file on a local port, and point Utility.getControllerUrl at it through the
 * controller.url system property; the @After hook stops it. Volley answers are delivered on the
 * main looper, so waitFor idles that looper. goOffline clears the active network to reach each
 * screen's no-internet branch.
 */
package com.obvotra.androidapp.Controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotra.androidapp.Controllers.Activities.AddNewController;
import com.obvotra.androidapp.Controllers.Activities.ConnectWifiActivity;
import com.obvotra.androidapp.Controllers.Activities.JoinedWifiActivity;
import com.obvotra.androidapp.Controllers.Activities.LEDNotBlinkingActivity;
import com.obvotra.androidapp.Controllers.Activities.LoginControllerActivity;
import com.obvotra.androidapp.Controllers.Activities.TryAgainConnectionControllerActivity;
import com.obvotra.androidapp.Controllers.Activities.WifiSetUpFinalActivity;
import com.obvotra.androidapp.Home.ObvoTraHomeActivity;
import com.obvotra.androidapp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.GardenController;

/** The controller set-up wizard, screen by screen, the controller stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {

    /**
     * Networks the controller serves, written with single quotes that startController turns into
     * double ones. Garden appears twice, at -50 and -70 dBm. Its password rose is the correct
     * answer in the login test.
     */
    private static final String NETWORKS = "{'deviceid':'GC-7','wifi':["
            + "{'ssid':'Garden','rssi':'-50','security':'WPA2','password':'rose'},"
            + "{'ssid':'Attic','rssi':'-40','security':'WPA2','password':'a'},"
            + "{'ssid':'Downstairs','rssi':'-45','security':'WPA2','password':'d'},"
            + "{'ssid':'Garden','rssi':'-70','security':'WPA2','password':'rose'},"
            + "{'ssid':'Cafe','rssi':'-80','security':'OPEN','password':''},"
            + "{'ssid':'Shed','rssi':'-100','security':'WEP','password':'s'}]}";

    /**
     * The Robolectric application, whose shadowed system services goOffline and joinWifi change.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Null until startController runs, so stopController skips tests that never start one.
     */
    private GardenController controller;

    @After
    public void stopController() {
        if (controller != null) controller.stop();
    }

    /**
     * Writes the JSON to a temp file, deleted when the JVM exits, and serves it from a
     * GardenController given port 0. The real port is read back through getPort for the URL. The
     * property stays set after the test, so each test that talks to the controller sets it first.
     */
    private void startController(String json) throws Exception {
        File file = File.createTempFile("controller", ".json");
        file.deleteOnExit();
        // Swaps single quotes for double quotes, so {'deviceid':'GC-7'} becomes valid JSON with
        // the same keys and values.
        Files.write(file.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        controller = new GardenController(0, file.toPath());
        System.setProperty("controller.url", "http://127.0.0.1:" + controller.getPort());
    }

    /**
     * Polls up to 100 times, sleeping 30 ms and then running the main looper's queued tasks, which
     * bounds a wait at about 3 seconds. It returns quietly on timeout, and the assertions after it
     * then report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(30);
            // Robolectric's main looper runs posted tasks, such as Volley's response callbacks,
            // only when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void goOffline() {
        // With no active network, ConnectionDetector.isConnectingToInternet returns false, and the
        // screens answer with the checkinternet toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Pops the next intent the activity started and checks its target class. If nothing was
     * started, next is null and the test fails at getComponent.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Extras come as key and value pairs, for example open(X, "wifiResult", "finish"); an odd
     * count throws at extras[i + 1]. setup() takes the activity through create, start and resume,
     * so onCreate's work is done on return.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Returns the resource id the view's drawable was created from, or its background's when
     * background is true, for comparison with R.drawable ids.
     */
    private static int imageOf(ImageView view, boolean background) {
        return shadowOf(background ? view.getBackground() : view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeOpensAddNewController() {
        Activity home = open(ObvoTraHomeActivity.class);
        home.findViewById(R.id.bt_add_controller).performClick();
        started(home, AddNewController.class);
    }

    @Test
    public void addNewControllerOpensNextStepsOrToastsOffline() {
        AddNewController add = open(AddNewController.class);
        add.findViewById(R.id.bt_next).performClick();
        started(add, JoinedWifiActivity.class);
        add.findViewById(R.id.tv_led_text).performClick();
        started(add, LEDNotBlinkingActivity.class);

        // Offline, both clicks are expected to start nothing and to toast checkinternet instead.
        goOffline();
        add.findViewById(R.id.bt_next).performClick();
        add.findViewById(R.id.tv_led_text).performClick();
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(app.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());

        add.findViewById(R.id.back).performClick();
        assertTrue(add.isFinishing());
    }

    @Test
    public void addNewControllerForwardsHomeOnFinishOnly() {
        // wifiResult finish, as sent by the final screen, makes this screen start home at once
        // with FLAG_ACTIVITY_CLEAR_TOP, which drops the screens above home. wifiResult retry
        // starts nothing.
        AddNewController finished = open(AddNewController.class, "wifiResult", "finish");
        Intent home = started(finished, ObvoTraHomeActivity.class);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertNull(shadowOf(open(AddNewController.class, "wifiResult", "retry")).getNextStartedActivity());
    }

    @Test
    public void joinedWifiGoesOnAndLedHelpGoesBack() {
        Activity joined = open(JoinedWifiActivity.class);
        joined.findViewById(R.id.bt_next).performClick();
        started(joined, ConnectWifiActivity.class);
        Activity led = open(LEDNotBlinkingActivity.class);
        led.findViewById(R.id.back).performClick();
        assertTrue(led.isFinishing());
    }

    /**
     * Fakes the current Wi-Fi. A WifiInfo made through Shadow.newInstanceOf gets the SSID and the
     * COMPLETED supplicant state, so it reads as fully joined, and the WifiManager shadow then
     * reports it.
     */
    private void joinWifi(String ssid) {
        WifiInfo info = Shadow.newInstanceOf(WifiInfo.class);
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    @Test
    public void connectWifiGoesOnOnlyFromTheControllersWifi() {
        // cloud-GC-7 is treated as the controller's network, so the screen moves on to the network
        // list by itself.
        joinWifi("cloud-GC-7");
        ConnectWifiActivity joined = open(ConnectWifiActivity.class);
        started(joined, TryAgainConnectionControllerActivity.class);
        // gone from the back stack: back from the list must not land here and reopen it
        assertTrue(joined.isFinishing());

        // On another network, the screen stays and asks the user to join the controller's Wi-Fi.
        // Its visible cancel button also leads to the list.
        joinWifi("Home");
        ConnectWifiActivity other = open(ConnectWifiActivity.class);
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(app.getString(R.string.connect_to_obvotra_wifi), ((TextView) other.findViewById(R.id.txt_label)).getText().toString());
        Button cancel = other.findViewById(R.id.bt_cancel);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        started(other, TryAgainConnectionControllerActivity.class);

        goOffline();
        cancel.performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(app.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
        // Clears earlier toasts, so the next check sees only the toast raised while the offline
        // screen opens.
        ShadowToast.reset();
        ConnectWifiActivity offline = open(ConnectWifiActivity.class);
        assertEquals("", ((TextView) offline.findViewById(R.id.txt_label)).getText().toString());
        assertEquals(app.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Measures and lays out the list at 480 by 2000 px so its rows become child views. Without
     * this layout pass there are no children to count or click, and 2000 px is tall enough for
     * every row here.
     */
    private static RecyclerView laidOut(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void controllerNetworksAreListedAndATapOpensTheLogin() throws Exception {
        startController(NETWORKS);
        TryAgainConnectionControllerActivity tryAgain = open(TryAgainConnectionControllerActivity.class);
        // Opening the screen fetches the list from the controller, and the wait ends once an
        // adapter is set.
        waitFor(() -> ((RecyclerView) tryAgain.findViewById(R.id.relative_data)).getAdapter() != null);

        // The reply was saved under deviceData in the global_values file that GlobalValues also
        // uses, and it holds the device id GC-7.
        assertTrue(app.getSharedPreferences("global_values", 0).getString("deviceData", "").contains("GC-7"));
        assertEquals(View.GONE, tryAgain.findViewById(R.id.pbHeaderProgress).getVisibility());
        RecyclerView list = laidOut(tryAgain, R.id.relative_data);
        // one Garden (the last seen), no Downstairs, and rssi sorted as text
        String[] names = {"Shed", "Attic", "Garden", "Cafe"};
        // Compared as text, "-100" < "-40" < "-70" < "-80", because after the shared minus sign
        // '1' < '4' < '7' < '8'. That gives Shed, Attic, Garden at -70, then Cafe, and their icons
        // are expected in the same order.
        int[] icons = {R.drawable.radio25, R.drawable.radio100, R.drawable.radio75, R.drawable.radio50};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_wifi_name)).getText().toString());
            assertEquals(icons[i], imageOf(row.findViewById(R.id.iv_wifi), false));
        }

        // Row 2 is Garden, and tapping it passes Garden's name and security to the login screen.
        list.getChildAt(2).performClick();
        Intent login = started(tryAgain, LoginControllerActivity.class);
        assertEquals("Garden", login.getStringExtra("wifiName"));
        assertEquals("WPA2", login.getStringExtra("wifiSecurity"));

        goOffline();
        list.getChildAt(2).performClick();
        assertNull(shadowOf(tryAgain).getNextStartedActivity());
        assertEquals(app.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void controllerRepliesWithoutTheirKeysListNothing() throws Exception {
        startController("{'wifi':[{'ssid':'Attic','rssi':'-40','security':'WPA2'}]}");
        TryAgainConnectionControllerActivity noDevice = open(TryAgainConnectionControllerActivity.class);
        // Nothing marks the end, so this waits the full 100 rounds, about 3 s, giving the reply
        // time to arrive before the test checks that nothing happened.
        waitFor(() -> false);
        assertFalse(app.getSharedPreferences("global_values", 0).contains("deviceData"));
        assertNull(((RecyclerView) noDevice.findViewById(R.id.relative_data)).getAdapter());
        // Stopped here because startController replaces the field, and the @After hook would then
        // stop only the second server.
        controller.stop();

        // In a reply without wifi, the spinner is hidden but no list is set.
        startController("{'deviceid':'GC-7'}");
        TryAgainConnectionControllerActivity noWifi = open(TryAgainConnectionControllerActivity.class);
        waitFor(() -> noWifi.findViewById(R.id.pbHeaderProgress).getVisibility() == View.GONE);
        assertEquals(View.GONE, noWifi.findViewById(R.id.pbHeaderProgress).getVisibility());
        assertNull(((RecyclerView) noWifi.findViewById(R.id.relative_data)).getAdapter());

        goOffline();
        open(TryAgainConnectionControllerActivity.class);
        // Checked without waiting, so the toast must appear while the screen opens.
        assertEquals(app.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens the login screen for Garden on WPA2, types the password, taps connect and waits for
     * the result screen. It then checks that the network name arrived as mWifiName and returns
     * that intent.
     */
    private Intent login(String password) throws InterruptedException {
        LoginControllerActivity login = open(LoginControllerActivity.class, "wifiName", "Garden", "wifiSecurity", "WPA2");
        assertEquals("Garden", ((TextView) login.findViewById(R.id.tv_wifi_name)).getText().toString());
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_connect).performClick();
        // peek leaves the intent in place so that started can pop and check it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent result = started(login, WifiSetUpFinalActivity.class);
        assertEquals("Garden", result.getStringExtra("mWifiName"));
        return result;
    }

    @Test
    public void loginSendsThePasswordAndReportsTheControllersAnswer() throws Exception {
        startController(NETWORKS);
        // Garden's password is rose, so the controller answers and the result is 1. tulip draws an
        // error reply, which gives 2.
        assertEquals("1", login("rose").getStringExtra("connectionResult"));
        assertEquals("2", login("tulip").getStringExtra("connectionResult"));
        controller.stop();
        // Binding port 0 takes a free port, and closing it at once leaves a port where nothing
        // listens. The request then fails with no networkResponse, which LoginControllerActivity
        // reports as 0.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("controller.url", "http://127.0.0.1:" + closed.getLocalPort());
        }
        assertEquals("0", login("rose").getStringExtra("connectionResult"));
    }

    @Test
    public void finalScreenShowsTheResultAndReturnsToAddNewController() {
        // Result 1 shows the success image. Finish returns to AddNewController with wifiResult
        // finish and FLAG_ACTIVITY_CLEAR_TOP.
        WifiSetUpFinalActivity success = open(WifiSetUpFinalActivity.class, "connectionResult", "1", "mWifiName", "Garden");
        assertEquals(R.drawable.controllerconnectionsuccessful, imageOf(success.findViewById(R.id.image_connection_state), true));
        success.findViewById(R.id.buttonfinish).performClick();
        Intent back = started(success, AddNewController.class);
        assertEquals("finish", back.getStringExtra("wifiResult"));
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Results 0 and 2 both offer a retry, with the unknown and failed images, which are looked
        // up by name through getIdentifier.
        String[][] cases = {{"0", "controllerconnectionunknown"}, {"2", "controllerconnectionfailed"}};
        for (String[] result : cases) {
            WifiSetUpFinalActivity retry = open(WifiSetUpFinalActivity.class, "connectionResult", result[0]);
            assertEquals(app.getResources().getIdentifier(result[1], "drawable", app.getPackageName()),
                    imageOf(retry.findViewById(R.id.image_connection_state), true));
            assertEquals(app.getString(R.string.try_again_button_title), ((Button) retry.findViewById(R.id.buttonfinish)).getText().toString());
            assertEquals(app.getString(R.string.connecting_topnav_title), ((TextView) retry.findViewById(R.id.back)).getText().toString());
            // Back from a retry screen is expected to reopen AddNewController with wifiResult
            // retry.
            retry.onBackPressed();
            assertEquals("retry", started(retry, AddNewController.class).getStringExtra("wifiResult"));
        }
        // Without a connectionResult extra, the button reads done.
        WifiSetUpFinalActivity noResult = open(WifiSetUpFinalActivity.class, "mWifiName", "Garden");
        assertEquals(app.getString(R.string.done_topnav), ((Button) noResult.findViewById(R.id.buttonfinish)).getText().toString());
        // Offline, finish on the success screen only toasts.
        goOffline();
        success.findViewById(R.id.buttonfinish).performClick();
        assertNull(shadowOf(success).getNextStartedActivity());
        assertEquals(app.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
    }
}
