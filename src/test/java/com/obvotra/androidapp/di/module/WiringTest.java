/*
 * Checks what the Dagger graph built on ApplicationModule hands out: one data manager per
 * component, the application itself as context, and a protected API header filled from shared
 * preferences. A second test drives the generated login presenter factory directly, with a lambda
 * as the presenter provider. It checks that the factory passes the module's result through
 * unchanged and rejects a null result with a NullPointerException.
 */
package com.obvotra.androidapp.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.obvotra.androidapp.MvpApp;
import com.obvotra.androidapp.data.AppDataManager;
import com.obvotra.androidapp.data.network.ApiHeader;
import com.obvotra.androidapp.di.component.ApplicationComponent;
import com.obvotra.androidapp.di.component.DaggerApplicationComponent;
import com.obvotra.androidapp.ui.login.ObvoTraLoginMvpPresenter;
import com.obvotra.androidapp.ui.login.ObvoTraLoginMvpView;
import com.obvotra.androidapp.ui.login.ObvoTraLoginPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What ApplicationModule and the login presenter factory hand out. */
@RunWith(RobolectricTestRunner.class)
public class WiringTest {

    private final MvpApp app = (MvpApp) RuntimeEnvironment.getApplication();

    /**
     * Writes the user id and access token under the keys the header is expected to read; commit
     * writes synchronously, so the values are stored before a component is built.
     */
    private void saveUser(long id, String token) {
        app.getSharedPreferences("mindorks_pref", Context.MODE_PRIVATE).edit()
                .putLong("PREF_KEY_CURRENT_USER_ID", id).putString("PREF_KEY_ACCESS_TOKEN", token).commit();
    }

    @Test
    public void theComponentHandsOutOneDataManager() {
        ApplicationComponent component = app.getComponent();
        assertTrue(component.getDataManager() instanceof AppDataManager);
        // Two calls returning the same object show the data manager is held by the component
        // rather than made anew per call.
        assertSame(component.getDataManager(), component.getDataManager());
        assertSame(app, component.context());
    }

    @Test
    public void theProtectedHeaderHoldsTheUserSavedBeforeTheComponentWasBuilt() {
        // Saving 42 and "token-a" before building a fresh component, and 7 and "token-b" after
        // taking the header, shows that the header keeps the preferences as they stood when it was
        // first created: the later save changes neither the cached header nor its values.
        saveUser(42, "token-a");
        ApplicationComponent component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(app)).build();
        ApiHeader.ProtectedApiHeader header = component.getProtectedApiHeader();
        saveUser(7, "token-b");

        assertSame(header, component.getProtectedApiHeader());
        assertEquals("YOUR_API_KEY", header.getApiKey());
        assertEquals(Long.valueOf(42), header.getUserId());
        assertEquals("token-a", header.getAccessToken());
    }

    @Test
    public void theFactoryHandsOnTheModulesPresenterAndRefusesNull() {
        ObvoTraLoginPresenter<ObvoTraLoginMvpView> presenter = new ObvoTraLoginPresenter<>();
        ObvoTraLoginMvpPresenter<ObvoTraLoginMvpView> provided =
                ActivityModule_ProvideLoginPresenterFactory.create(new ActivityModule(), () -> presenter).get();
        assertSame(presenter, provided);

        // Overriding the provides method to return null; it declares no access modifier, so this
        // subclass can reach it only because the test sits in the module's package.
        ActivityModule nullModule = new ActivityModule() {
            @Override
            ObvoTraLoginMvpPresenter<ObvoTraLoginMvpView> provideLoginPresenter(ObvoTraLoginPresenter<ObvoTraLoginMvpView> p) {
                return null;
            }
        };
        try {
            ActivityModule_ProvideLoginPresenterFactory.create(nullModule, () -> presenter).get();
            // Reached only if get returns instead of throwing, which turns a missing null check
            // into a failure.
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Cannot return null from a non-@Nullable @Provides method", expected.getMessage());
        }
    }
}
