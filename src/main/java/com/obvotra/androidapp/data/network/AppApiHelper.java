package com.obvotra.androidapp.data.network;

import javax.inject.Inject;

/**
 * Calls the server's API with the protected header of the signed-in user.
 */
public class AppApiHelper implements ApiHelper {

    private final ApiHeader.ProtectedApiHeader mProtectedApiHeader;

    @Inject
    public AppApiHelper(ApiHeader.ProtectedApiHeader protectedApiHeader) {
        mProtectedApiHeader = protectedApiHeader;
    }
}
