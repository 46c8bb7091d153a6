/*
 * Read access to the signed-in user's id and access token, implemented by AppPreferencesHelper.
 */
package com.obvotra.androidapp.data.pref;

public interface PreferencesHelper {

    Long getCurrentUserId();

    String getAccessToken();
}
