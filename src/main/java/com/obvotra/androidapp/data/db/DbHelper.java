/*
 * Database side of the data layer, implemented by AppDbHelper, with no methods yet.
 */
package com.obvotra.androidapp.data.db;

public interface DbHelper {
}
