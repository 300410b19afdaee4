package com.er.mo.apps.mypasswords.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ContinuationDispatch;
import unnamed.DatabaseOperations;
import unnamed.UserMessageException;
import unnamed.nf4;

/**
 * Copies the vault database into the backup folder the user picked (a file:// folder or a
 * document tree) as MyPasswords_&lt;time&gt;.db, and keeps only the newest copies. The work itself
 * is ContinuationDispatch label 0.
 */
public class AutoBackupWorker {
    private static final String PREFIX = "MyPasswords_";
    private static final String SUFFIX = ".db";

    public final Context appContext;

    public AutoBackupWorker(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Runs one backup and returns the work result: success, failure with "error_message", or retry.
     */
    public Object doWork() {
        return new ContinuationDispatch(this, null, (byte) 0).u(nf4.a);
    }

    /**
     * Writes the backup named after {@code name} into {@code dir} and returns its Uri. A folder
     * that can no longer be written is reported with a message for the user.
     */
    public Uri writeBackup(Uri dir, String name) {
        String fileName = PREFIX + name + SUFFIX;
        Uri target;
        if ("file".equals(dir.getScheme())) {
            File folder = new File(dir.getPath());
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new UserMessageException(appContext.getString(R.string.dialog_msg_error_writing_file));
            }
            target = Uri.fromFile(new File(folder, fileName));
        } else {
            try {
                Uri parent = DocumentsContract.buildDocumentUriUsingTree(dir, DocumentsContract.getTreeDocumentId(dir));
                target = DocumentsContract.createDocument(appContext.getContentResolver(), parent, "application/octet-stream", fileName);
            } catch (SecurityException | IllegalArgumentException | java.io.FileNotFoundException e) {
                target = null;
            }
            if (target == null) {
                throw new UserMessageException(appContext.getString(R.string.dialog_msg_error_writing_file));
            }
        }
        DatabaseOperations.addPasswords(appContext, target);
        return target;
    }

    /**
     * Deletes the oldest backups in {@code dir} so that at most {@code max} remain; the one named
     * after {@code name} is the newest and always stays.
     */
    public void deleteOldBackups(Uri dir, String name, int max) {
        int keep = Math.max(max, 1);
        List<String> names = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        ContentResolver resolver = appContext.getContentResolver();
        if ("file".equals(dir.getScheme())) {
            File[] files = new File(dir.getPath()).listFiles();
            if (files != null) {
                for (File file : files) {
                    names.add(file.getName());
                    uris.add(Uri.fromFile(file));
                }
            }
        } else {
            String treeId = DocumentsContract.getTreeDocumentId(dir);
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(dir, treeId);
            String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME};
            try (Cursor cursor = resolver.query(children, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    names.add(cursor.getString(1));
                    uris.add(DocumentsContract.buildDocumentUriUsingTree(dir, cursor.getString(0)));
                }
            }
        }
        List<String> backups = new ArrayList<>();
        for (String n : names) {
            if (n != null && n.startsWith(PREFIX) && n.endsWith(SUFFIX) && !n.equals(PREFIX + name + SUFFIX)) {
                backups.add(n);
            }
        }
        // Time stamps sort in time order, so the oldest come first.
        Collections.sort(backups);
        for (int i = 0; i < backups.size() - (keep - 1); i++) {
            Uri uri = uris.get(names.indexOf(backups.get(i)));
            try {
                if ("file".equals(uri.getScheme())) {
                    new File(uri.getPath()).delete();
                } else {
                    DocumentsContract.deleteDocument(resolver, uri);
                }
            } catch (java.io.FileNotFoundException | SecurityException ignored) {
            }
        }
    }
}
