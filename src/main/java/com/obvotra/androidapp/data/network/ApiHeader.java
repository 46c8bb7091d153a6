package com.obvotra.androidapp.data.network;

/**
 * The headers that the server's API asks for.
 */
public class ApiHeader {

    /**
     * The header of a signed-in user's requests: the api key with that user's id and access token.
     */
    public static final class ProtectedApiHeader {

        private final String mApiKey;
        private final Long mUserId;
        private final String mAccessToken;

        public ProtectedApiHeader(String apiKey, Long userId, String accessToken) {
            mApiKey = apiKey;
            mUserId = userId;
            mAccessToken = accessToken;
        }

        public String getApiKey() {
            return mApiKey;
        }

        public Long getUserId() {
            return mUserId;
        }

        public String getAccessToken() {
            return mAccessToken;
        }
    }
}
