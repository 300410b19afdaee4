/*
 * Lets the user browse the file system as a list and pick a file, then returns its absolute path
 * to the caller. Launch extras give the start folder, optional file-name suffix filters and a
 * directory-selection flag, and onCreate reads them before opening the first folder. openDirectory
 * wraps listDirectory, which rebuilds the rows, the item paths and the current and parent paths.
 * onListItemClick and the back key then read those. A picked file goes back as the RESULT extra of
 * the launching intent with RESULT_OK; otherwise the preset RESULT_CANCELED stands.
 */
package com.er.mo.apps.mypasswords.fileex;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import common.DialogHelper;

import com.er.mo.apps.mypasswords.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import data.AppPreferences;

public class ExplorerActivity extends ListActivity
{
	/**
	 * Holds one path per list row, in the same order as listRows, so a click position indexes
	 * both.
	 */
	private List itemPaths = null;
	private ArrayList listRows = null;
	/**
	 * Maps a folder path to the list position last clicked inside it; entries are only added,
	 * never removed.
	 */
	private HashMap scrollPositions = new HashMap();
	private TextView pathView = null;

	/**
	 * Set by listDirectory only when the shown folder is not the root; the back key opens it.
	 */
	private String parentPath = null;
	private String currentPath = "/";
	private String[] fileFilters = null;
	private boolean selectDirectory = false;
	/**
	 * Holds the chosen folder or file; in directory mode it starts as the launch path.
	 */
	private File selectedFile = null;
	
	private void addRow(String text, int id)
	{
		// The SimpleAdapter binds key to the row's text view and image to its icon view.
		HashMap row = new HashMap();
		row.put("key", text);
		row.put("image", id);
		listRows.add(row);
	}
	
	private void openDirectory(String path)
	{
		// Read the position saved for the target path before listDirectory runs. A shorter path means moving up:
		// going from "/sdcard/Download" (16 chars) to "/sdcard" (7) restores the saved position.
		boolean scrollUp = path.length() < currentPath.length();
		Integer scrollPosition = (Integer) scrollPositions.get(path);
		listDirectory(path);
		
		if (scrollPosition != null && scrollUp)
		{
			getListView().setSelection(scrollPosition);
		}
	}
	
	private void listDirectory(String path)
	{
		currentPath = path;
		List item = new ArrayList();
		itemPaths = new ArrayList();
		listRows = new ArrayList();
		
		File f = new File(currentPath);
		File[] files = f.listFiles();
		// listFiles gives null when the path is not a readable folder; the listing then falls back
		// to the root, and if even that fails an empty listing is shown.
		if (files == null)
		{
			currentPath = "/";
			f = new File(currentPath);
			files = f.listFiles();
		}
		if (files == null)
		{
			files = new File[0];
		}
		pathView.setText(getText(R.string.current_location_folder) + ": " + currentPath);

		// Outside the root, the first two rows are shortcuts to the root and to the parent, so
		// itemPaths and listRows both start with these two entries.
		if (!currentPath.equals("/"))
		{
			item.add("/");
			addRow("/", R.drawable.ic_mtrl_outline_folder_black_24px);
			itemPaths.add("/");
			item.add("../");
			addRow("../", R.drawable.ic_mtrl_outline_folder_black_24px);
			itemPaths.add(f.getParent());
			parentPath = f.getParent();
		}
		
		// TreeMaps keyed by name keep folders and files each sorted in case-sensitive String
		// order, e.g. Zeta before alpha; folders always come before files.
		TreeMap dirs = new TreeMap();
		TreeMap dirPaths = new TreeMap();
		TreeMap files2 = new TreeMap();
		TreeMap filePaths = new TreeMap();
		
		for (File file : files)
		{
			if (file.isDirectory())
			{
				String dirName = file.getName();
				dirs.put(dirName, dirName);
				dirPaths.put(dirName, file.getPath());
			}
			else
			{
				String fileName = file.getName();
				String fileNameLwr = fileName.toLowerCase();
				// Filters match as case-insensitive suffixes: with filter .db, Backup.DB is listed
				// and notes.txt is not. A file is added once even if several filters match, and a
				// null filter array lists every file.
				if (fileFilters != null)
				{
					for (int i = 0; i < fileFilters.length; i++)
					{
						if (fileNameLwr.endsWith(fileFilters[i].toLowerCase()))
						{
							files2.put(fileName, fileName);
							filePaths.put(fileName, file.getPath());
							break;
						}
					}
				}
				else
				{
					files2.put(fileName, fileName);
					filePaths.put(fileName, file.getPath());
				}
			}
		}
		
		item.addAll(dirs.tailMap("").values());
		item.addAll(files2.tailMap("").values());
		// Paths are appended in the same key order as the names, keeping position n of itemPaths
		// aligned with row n.
		itemPaths.addAll(dirPaths.tailMap("").values());
		itemPaths.addAll(filePaths.tailMap("").values());
		
		// The adapter keeps the listRows reference, so rows added below still reach it before it
		// is refreshed and installed.
		BaseAdapter fileList = new SimpleAdapter(this, listRows, R.layout.activity_explorer_row, new String[] {"key", "image"}, new int[] {R.id.id_textview_fileex_list_row_text, R.id.id_imageview_fileex_list_row_icon});
		
		for (String dirName : (Collection<String>) dirs.tailMap("").values())
		{
			addRow(dirName, R.drawable.ic_mtrl_outline_folder_black_24px);
		}
		for (String fileName : (Collection<String>) files2.tailMap("").values())
		{
			addRow(fileName, R.drawable.ic_mtrl_outline_file_black_24px);
		}
		
		fileList.notifyDataSetChanged();
		
		setListAdapter(fileList);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		AppPreferences prefs = new AppPreferences(this);
		// The theme must be set before super.onCreate builds the window; an index outside 0 to 4
		// leaves the manifest theme.
		switch (prefs.getThemeIndex())
		{
			case 1:
				setTheme(R.style.AppThemeLightBlue);
				break;
			case 2:
				setTheme(R.style.AppThemeDarkBlue);
				break;
			case 3:
				setTheme(R.style.AppThemeBlueGray);
				break;
			case 4:
				setTheme(R.style.AppThemePurple);
				break;
			case 0:
				setTheme(R.style.AppThemeDefault);
				break;
		}
		
		super.onCreate(savedInstanceState);
		
		// Preset so that leaving without picking, such as by back at the root, returns
		// RESULT_CANCELED.
		setResult(RESULT_CANCELED, getIntent());
		
		setContentView(R.layout.activity_explorer);
		pathView = (TextView) findViewById(R.id.id_textview_fileex_path);
		
		fileFilters = getIntent().getStringArrayExtra("FILTER");
		selectDirectory = getIntent().getBooleanExtra("SELECT_DIRECTORY", false);
		String path = getIntent().getStringExtra("PATH");

		if (path == null)
		{
			path = "/";
		}
		
		if (selectDirectory)
		{
			selectedFile = new File(path);
		}
		openDirectory(path);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{
			// Below the root, back moves up one level instead of closing; at the root it falls to
			// the default handling.
			if (!currentPath.equals("/"))
			{
				openDirectory(parentPath);
				return true;
			}
			else // root directory
			{
				return super.onKeyDown(keyCode, event);
			}
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id)
	{
		// position indexes itemPaths directly because rows and paths were built in the same order.
		File file = new File((String) itemPaths.get(position));
		if (file.isDirectory())
		{
			if (file.canRead())
			{
				// The position is saved under the folder being left, so openDirectory can restore
				// it when the user comes back up.
				scrollPositions.put(currentPath, position);
				openDirectory((String) itemPaths.get(position));
				if (selectDirectory)
				{
					selectedFile = file;
					view.setSelected(true);
				}
			}
			else
			{
				DialogHelper.showMessage(this, R.string.dialog_msg_cannot_open_folder);
			}
		}
		else
		{
			selectedFile = file;
			// Only regular files end the activity; any other non-directory entry is ignored.
			if (selectedFile.isFile())
			{
				view.setBackgroundColor(0x1f000000); //set color
				view.setSelected(true);
				
				getIntent().putExtra("RESULT", selectedFile.getAbsolutePath());
				setResult(RESULT_OK, getIntent());
				finish();
			}
		}
	}
}
