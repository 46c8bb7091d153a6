/*
 * Network side of the data layer, implemented by AppApiHelper, with no methods yet.
 */
package com.obvotra.androidapp.data.network;

public interface ApiHelper {
}
