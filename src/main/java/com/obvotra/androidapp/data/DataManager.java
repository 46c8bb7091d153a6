package com.obvotra.androidapp.data;

/**
 * The one entry point of the app's data: database, preferences and the server's API.
 */
public interface DataManager {
}
