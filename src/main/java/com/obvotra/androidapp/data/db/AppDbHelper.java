package com.obvotra.androidapp.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obvotra.androidapp.di.ApplicationContext;
import com.obvotra.androidapp.di.DatabaseInfo;

import javax.inject.Inject;

/**
 * The app's database, under the name that @DatabaseInfo gives. It holds no table yet; it is opened
 * only when first used.
 */
public class AppDbHelper extends SQLiteOpenHelper implements DbHelper {

    @Inject
    public AppDbHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
