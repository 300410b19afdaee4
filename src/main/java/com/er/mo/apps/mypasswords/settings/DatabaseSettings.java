/*
 * Hosts DatabaseSettingsFragment and acts on its preference callbacks: manual backup, restore,
 * sharing the database file, turning on automatic backup and choosing its folder. Request codes
 * tie each launch to a branch of onActivityResult. 2001 is backup through a create-document
 * picker, 2002 restore through a content picker, 2012 a folder tree, and 2000 the storage
 * permission request. Backup and restore run as a BackupTask on the thread pool in mode 1 or 2,
 * and its start and finish callbacks show and hide progress. storageAccessible, computed in
 * onCreate, gates the file pickers.
 */
package com.er.mo.apps.mypasswords.settings;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.FileProvider;
import androidx.preference.Preference;

import common.BaseActivity;
import common.DialogHelper;

import com.er.mo.apps.mypasswords.R;
import com.er.mo.apps.mypasswords.UiHelper;

import data.BackupTask;
import data.DatabaseManager;
import data.StorageUtils;

import java.io.File;

import fragments.DatabaseSettingsFragment;

public class DatabaseSettings extends BaseActivity implements Preference.e_2, Preference.d_2, BackupTask.Listener
{
	/**
	 * Tag under which the fragment is added, so later lookups by tag find it.
	 */
	private static final String fragmentTag = DatabaseSettingsFragment.class.getName();
	
	private BackupTask backupTask = null;
	/**
	 * True only when both the open and the save document intents resolve to an activity.
	 */
	private boolean storageAccessible = false;
	
	private void startCreateDocument(String fileName, String fileTypeMimeType, int requestCode)
	{
		if (storageAccessible)
		{
			startActivityForResult(createSaveIntent(fileName, fileTypeMimeType), requestCode);
		}
		else
		{
			UiHelper.showToast(this, R.string.toast_storage_not_accessible);
		}
	}
	
	private Intent createSaveIntent(String fileName, String fileTypeMimeType)
	{
		Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType(fileTypeMimeType);
		intent.putExtra(Intent.EXTRA_TITLE, fileName);
		
		return intent;
	}
	
	private Intent createOpenIntent()
	{
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		
		return intent;
	}
	
	private boolean hasFileData(Intent data)
	{
		// When the pickers are unusable, a message is shown and false is returned even if data
		// holds a Uri.
		if (storageAccessible)
		{
			return data.getData() != null;
		}
		else
		{
			DialogHelper.showMessage(this, R.string.dialog_msg_cannot_read_file);
			
			return false;
		}
	}
	
	private boolean hasStoragePermission()
	{
		// Below API 30, writing needs WRITE_EXTERNAL_STORAGE; from 30 on the method reports true
		// without asking.
		if (Build.VERSION.SDK_INT < 30)
		{
			return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
		}
		else
		{
			return true;
		}
	}

	private void startOpenFile(int requestCode)
	{
		if (storageAccessible)
		{
			startActivityForResult(createOpenIntent(), requestCode);
		}
		else
		{
			UiHelper.showToast(this, R.string.toast_storage_not_accessible);
		}
	}

	private void startPickFolder(int requestCode)
	{
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

		startActivityForResult(intent, requestCode);
	}
	
	private boolean requestStoragePermission()
	{
		// Returns the current state, not the outcome. When not yet granted it starts request 2000
		// and returns false, and onRequestPermissionsResult later sets the switch.
		boolean permitted = hasStoragePermission();
		
		if (!permitted)
		{
			requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2000);
		}
		
		return permitted;
	}

	public boolean areDocumentIntentsAvailable()
	{
		Intent openIntent = createOpenIntent();
		Intent saveIntent = createSaveIntent("MyPasswords.db", "*/*");

		return ((openIntent != null) && (openIntent.resolveActivity(getPackageManager()) != null) && (saveIntent != null) && (saveIntent.resolveActivity(getPackageManager()) != null));
	}

	private void setAutoBackupEnabled(boolean enabled)
	{
		DatabaseSettingsFragment fragment = (DatabaseSettingsFragment) J0().g0(fragmentTag);
		// Nothing happens when the fragment is not attached.
		if (fragment != null)
		{
			fragment.setAutoBackupChecked(enabled);
		}
	}

	private void saveBackupFolder(Uri backupFolderUri)
	{
		preferences.setBackupFolder(backupFolderUri.toString());

		DatabaseSettingsFragment fragment = (DatabaseSettingsFragment) J0().g0(fragmentTag);
		if (fragment != null)
		{
			fragment.showBackupFolder(backupFolderUri);
		}
	}

	private void ensureBackupFolder()
	{
		// Only when no folder was saved yet does the app's external files directory become the
		// default, stored as a file Uri if writable.
		if (preferences.getBackupFolder() == null)
		{
			File backupFolder = getExternalFilesDir(null);
			
			if (!StorageUtils.isWritableDirectory(backupFolder))
			{
				UiHelper.showToast(this, R.string.toast_storage_not_accessible);
			}
			else
			{
				saveBackupFolder(Uri.fromFile(backupFolder));
			}
		}
	}

	private void shareBackup()
	{
		File dbFile = DatabaseManager.getInstance().getDatabaseFile(this);
		
		if (dbFile != null)
		{
			// The database file is shared through FileProvider with this authority, so receivers
			// get a content Uri instead of a file path.
			Uri dbFileUri = FileProvider.getUriForFile(this, "com.er.mo.apps.mypasswords.fileprovider", dbFile);
			
			if (dbFileUri != null)
			{
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("*/*");
				intent.putExtra(Intent.EXTRA_STREAM, dbFileUri);

				startActivity(Intent.createChooser(intent, getString(R.string.menu_share)));
			}
		}
	}

	@Override
	public boolean a(Preference preference, Object newValue)
	{
		// For auto backup, turning on needs storage permission and writable external storage and
		// then schedules the backup; turning off returns true with no further step. Every other
		// preference returns false.
		if ("database_auto_backup".equals(preference.o()))
		{
			if ((Boolean) newValue)
			{
				if (!requestStoragePermission())
				{
					return false;
				}
				else
				{
					if (!StorageUtils.isExternalStorageWritable())
					{
						UiHelper.showToast(this, R.string.toast_storage_not_accessible);
						
						return false;
					}
					else
					{
						UiHelper.scheduleAutoBackup(this);
					}
				}
			}
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public boolean n(Preference preference)
	{
		// Each known preference starts its flow and returns true; unknown ones return false.
		if ("database_backup_share".equals(preference.o()))
		{
			shareBackup();
		}
		else if ("database_backup".equals(preference.o()))
		{
			startCreateDocument("MyPasswords.db", "*/*", 2001);
			preference.l0(storageAccessible);
		}
		else if ("database_restore".equals(preference.o()))
		{
			startOpenFile(2002);
		}
		else if ("database_auto_backup_folder".equals(preference.o()))
		{
			startPickFolder(2012);
		}
		else
		{
			return false;
		}
		
		return true;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (resultCode == RESULT_CANCELED)
		{
			// A cancelled picker gets a folder or a file message depending on the request code.
			if (requestCode == 2012)
			{
				UiHelper.showToast(this, R.string.toast_no_folder_selected);
			}
			else
			{
				UiHelper.showToast(this, R.string.toast_no_file_selected);
			}
		}
		else if ((resultCode == RESULT_OK) && (data != null))
		{
			// Any successful result cancels an earlier task first, including folder picks.
			if (backupTask != null)
			{
				backupTask.cancel(true);
			}
			
			switch (requestCode)
			{
				case 2001:
				{
					backupTask = new BackupTask(this);
					backupTask.setListener(this);
					// Mode 1 writes the backup to the chosen document and starts at once.
					backupTask.setMode(1);
					backupTask.setUri(data.getData());
					backupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
					break;
				}
				case 2002:
				{
					if (hasFileData(data))
					{
						backupTask = new BackupTask(this);
						backupTask.setListener(this);
						backupTask.setMode(2);
						backupTask.setUri(data.getData());
						// Restore waits for the user to confirm, since entries will be deleted;
						// declining leaves the task created but never run.
						DialogHelper.showConfirmation(this, R.string.dialog_title_restore_backup, R.string.dialog_msg_entries_will_be_deleted, new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								backupTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
							}
						}, null);
					}
					break;
				}
				case 2012:
				{
					Uri backupFolderUri = data.getData();

					if (backupFolderUri == null)
					{
						DialogHelper.showMessage(this, R.string.dialog_msg_cannot_access_file_or_folder);
					}
					else
					{
						// Keeps read and write access to the chosen tree across restarts before
						// the folder is saved.
						getContentResolver().takePersistableUriPermission(backupFolderUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

						g3.a_2 backupFolder = g3.a_2.e(this, backupFolderUri);

						saveBackupFolder(backupFolder.g());
						
						UiHelper.scheduleAutoBackup(this);
					}
					
					break;
				}
				default:
					super.onActivityResult(requestCode, resultCode, data);
			}
		}
		else
		{
			// RESULT_OK without data, or any other result code, ends here.
			DialogHelper.showMessage(this, R.string.dialog_msg_cannot_access_file_or_folder);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		initActivity(DatabaseSettings.class);
		
		super.onCreate(savedInstanceState);
		
		ensureBackupFolder();
		
		// Computed after ensureBackupFolder and before the fragment is added, so preference clicks
		// see it.
		storageAccessible = areDocumentIntentsAvailable();
		
		J0().m().o(android.R.id.content, new DatabaseSettingsFragment(), fragmentTag).g();
	}
	
	@Override
	protected void onDestroy()
	{
		if (backupTask != null)
		{
			// The running task is detached rather than cancelled, then progress is hidden before
			// the base teardown.
			backupTask.detach();
		}
		
		hideProgress();
		
		super.onDestroy();
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode == 2000)
		{
			// An empty grant array counts as a denial, which turns the switch back off.
			if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
			{
				setAutoBackupEnabled(true);
				UiHelper.scheduleAutoBackup(this);
			}
			else
			{
				UiHelper.showToast(this, R.string.toast_storage_permission_denied);
				setAutoBackupEnabled(false);
			}
		}
		else
		{
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override
	public void onTaskFinished()
	{
		hideProgress();
	}

	@Override
	public void onTaskStarted()
	{
		showProgress();
	}
}
