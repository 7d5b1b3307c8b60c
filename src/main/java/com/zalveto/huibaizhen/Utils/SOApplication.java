/*
 * Extends the Application so that on startup it copies a bundled SQLite file to external storage.
 * It then offers a string key/value store kept in table t_application_params and cached in
 * mGlobalParams. The first getStrParam or setStrParam loads every row into the map and sets the
 * key_new_application flag to "false". Later reads come only from the map, while writes go to both
 * the table and the map. Each access that touches the database opens and closes its own helper.
 */
package com.zalveto.huibaizhen.Utils;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

@NBSInstrumented
public class SOApplication extends Application {
    /**
     * Holds both the cached parameters and the key_new_application flag that marks whether the
     * table has been loaded.
     */
    private HashMap<String , String> mGlobalParams = new HashMap<>();

    public void onCreate() {
        super.onCreate();
        // The database file must exist before any parameter access opens it; the flag is set to
        // "true" afterwards so the first access loads the table.
        initGlobalDb();
        mGlobalParams.put("key_new_application","true");
    }

    public void setStrParam(String strKey , String strValue) {
        String keyNewApp = mGlobalParams.get("key_new_application");

        GlobalDatabaseHelper golDbHelper = new GlobalDatabaseHelper(this, getDbFilePath());
        SQLiteDatabase db = golDbHelper.getWritableDatabase();

        // Loads all rows before the write, so the map is complete even when setStrParam is the
        // first call.
        if (keyNewApp == null || !keyNewApp.equals("false")) {
            //选择同步参数
            StringBuilder sbSQL = new StringBuilder();
            sbSQL.append("select key_name, key_value from t_application_params;");
            String sql = sbSQL.toString();
            Cursor curParams;
            // db is declared as SQLiteDatabase, so whenever it is non-null the instrumentation
            // wrapper runs the query.
            if(!(db instanceof SQLiteDatabase)){
                curParams = db.rawQuery(sql, null);
            }else{
                curParams = NBSSQLiteInstrumentation.rawQuery(db, sql, null);
            }
            while(curParams.moveToNext()) {
                String strParamKey = curParams.getString(curParams.getColumnIndex("key_name"));
                String strParamValue = curParams.getString(curParams.getColumnIndex("key_value"));

                mGlobalParams.put(strParamKey , strParamValue);
            }
            curParams.close();
            mGlobalParams.put("key_new_application" , "false");
        }

        StringBuilder sbSQL = new StringBuilder();
        // SQLite's REPLACE deletes any row that conflicts on a unique key before inserting the new
        // pair.
        sbSQL.append("replace into t_application_params (key_name, key_value)");
        sbSQL.append(" values (?, ?);");
        String sql = sbSQL.toString();
        Object[] bindArgs = new Object[2];
        bindArgs[0] = strKey;
        bindArgs[1] = strValue;
        if(!(db instanceof SQLiteDatabase)){
            db.execSQL(sql, bindArgs);
        }else{
            NBSSQLiteInstrumentation.execSQL(db, sql, bindArgs);
        }

        // Updating the cache after the write lets later getStrParam calls return the value without
        // reopening the database.
        mGlobalParams.put(strKey , strValue);

        db.close();
        golDbHelper.close();
    }

    /**
     * Returns null for a key that is present neither in the table nor in the cache; the database
     * is opened only on the first call.
     */
    public String getStrParam(String strKey) {
        String keyNewApp = mGlobalParams.get("key_new_application");
        if (keyNewApp == null || !keyNewApp.equals("false")) {
            GlobalDatabaseHelper golDbHelper = new GlobalDatabaseHelper(this, getDbFilePath());
            SQLiteDatabase db = golDbHelper.getWritableDatabase();

            //选择同步参数
            StringBuilder sbSQL = new StringBuilder();
            sbSQL.append("select key_name, key_value from t_application_params;");
            String sql = sbSQL.toString();
            Cursor curParams;
            if(!(db instanceof SQLiteDatabase)){
                curParams = db.rawQuery(sql, null);
            }else{
                curParams = NBSSQLiteInstrumentation.rawQuery(db, sql, null);
            }
            while (curParams.moveToNext()) {
                String strParamKey = curParams.getString(curParams.getColumnIndex("key_name"));
                String strParamValue = curParams.getString(curParams.getColumnIndex("key_value"));

                mGlobalParams.put(strParamKey, strParamValue);
            }

            curParams.close();
            mGlobalParams.put("key_new_application" , "false");

            db.close();
            golDbHelper.close();
        }
        return mGlobalParams.get(strKey);
    }

    /**
     * Copies the asset in 1 KB chunks only when the file is missing, so stored parameters survive
     * restarts. An IOException is only printed, and mkdir creates only the last directory of the
     * cache path.
     */
    private void initGlobalDb() {
        File cacheFile = new File(getCachePath());
        if (!cacheFile.exists()) {
            cacheFile.mkdir();
        }

        File dbFile = new File(getDbFilePath());
        if (!dbFile.exists()) {
            try {
                byte[] fileBuffer = new byte[1024];
                InputStream inputStream = this.getAssets().open("global_data_profile.db");
                FileOutputStream outputStream = new FileOutputStream(dbFile);
                int readCount = 0;
                while((readCount = inputStream.read(fileBuffer)) != -1) {
                    outputStream.write(fileBuffer, 0, readCount);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getCachePath() {
        String pkName = this.getPackageName();
        // Builds the path as external storage plus /Android/Data/ plus the package name plus a
        // trailing slash.
        String filepath = Environment.getExternalStorageDirectory().getPath();
        return (filepath + "/Android/Data/" + pkName + "/");
    }

    public String getDbFilePath() {
        // Because the cache path already ends with a slash, the result contains "//software.db".
        return (getCachePath() + "/software.db");
    }
}
