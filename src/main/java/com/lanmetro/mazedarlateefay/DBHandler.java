package com.lanmetro.mazedarlateefay;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHandler {
    private static final String DB_NAME = "jokes_db.db";
    private static final String TABLE = "jokes";
    private Context context;

    /**
     * Each new handler runs the asset copy on the calling thread before any query can be made.
     */
    DBHandler(Context context) {
        this.context = context;
        copyMyDB();
    }

    // Copies the bundled database from the assets into the app's databases folder on first run
    private void copyMyDB() {
        File databasesDir = context.getDatabasePath(DB_NAME).getParentFile();
        if (!databasesDir.exists()) {
            databasesDir.mkdirs();
        }

        File outFile = new File(databasesDir, DB_NAME);
        // An existing file is always kept, so a changed bundled database is never copied over it.
        if (outFile.exists())
            return;

        // Both streams are closed on every path; a failed copy is removed, so the next run copies
        // again.
        try (InputStream in = context.getClass().getClassLoader().getResourceAsStream("assets/"+DB_NAME);
             OutputStream out = new FileOutputStream(outFile)) {

            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream; only len bytes are written because the last chunk
            // may be shorter than 1024.
            while((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }

            out.flush();

        } catch(IOException e) {
            e.printStackTrace();
            outFile.delete();
        }
    }

    /**
     * Opens read-only on each call; the caller owns the returned cursor.
     */
    public Cursor getAllJokes() {
        SQLiteDatabase mydatabase = SQLiteDatabase.openDatabase(context.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        return mydatabase.rawQuery("SELECT * FROM "+TABLE, null);
    }
}
