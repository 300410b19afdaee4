/*
 * Shows one image attached to a password entry full screen and can share it. The entry comes from
 * loadEntry, and the image is the one whose id matches the extra sent by ViewActivity; its bytes
 * are decoded into a zoomable SubsamplingScaleImageView. Sharing writes the same bytes to a share
 * file and sends it as a FileProvider content URI. If no image matches, the viewer stays empty and
 * sharing does nothing.
 */
package com.er.mo.apps.mypasswords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import b4.BaseActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import h4.ImageEntry;
import h4.PasswordEntry;
import l4.FileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ViewImageActivity extends BaseActivity
{
	private PasswordEntry entry = null;
	private ImageEntry image = null;
		
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setActivityClass(ViewImageActivity.class);
		setTheme(R.style.AppThemeBlack);
		super.onCreate(savedInstanceState);
		setupWindow();
		setTaskTitle("");
		setContentView(R.layout.activity_view_image);

		// Get extras passed to activity
		Intent callerIntent = getIntent();
		// -1 is used when the extra is missing, and no match is then expected, leaving image null.
		long imageId = callerIntent.getLongExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", -1);

		// Load entry
		entry = loadEntry();
		
		// When verifyEntry returns false, the activity closes before touching the entry's images.
		if (verifyEntry(false) == false)
		{
			// Entry not available, close
			finish();
			return;		
		}
				
		// Get image
		ArrayList<ImageEntry> images = entry.getImages();

		for (ImageEntry subRecordEntry : images)
		{
			if (subRecordEntry.getId() == imageId)
			{
				image = subRecordEntry;
				break;
			}
		}

		// Show image
		if (image != null)
		{
			SubsamplingScaleImageView imageViewer = (SubsamplingScaleImageView) findViewById(R.id.activity_view_image_image_view);
			// The whole stored byte array is decoded into one bitmap before it is handed to the
			// viewer.
			imageViewer.setImage(ImageSource.bitmap(BitmapFactory.decodeByteArray(image.getData(), 0, image.getData().length)));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_view_image, menu);
		return true;
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{	
		switch (item.getItemId())
		{
			case R.id.id_menu_view_image_action_share:
			{
				shareImage();
				return true;
			}
			default:
			{
				// Call superclass
				return super.onOptionsItemSelected(item);
			}
		}
	}
	
	private void shareImage()
	{
		if (image != null)
		{
		    File file = null;
		    
		    try
		    {
		        // The share file's name is fixed, so each share reuses the same name.
		        file = FileHelper.createShareFile(this, "MyPasswordsImage.jpeg");
		        FileOutputStream output = new FileOutputStream(file);
		        try
		        {
		            output.write(image.getData());
		        }
		        finally
		        {
		            // The finally block closes the stream even when the write fails; any
		            // IOException clears file, so the method returns without sharing.
		            output.close();
		        }
		    }
		    catch (IOException e)
		    {
		        file = null;
		    }
		    
		    // File created?
			if (file == null)
			{
				// No, exit
				return;
			}

		    // Build URI
			Uri fileUri = FileProvider.getUriForFile(this, "com.er.mo.apps.mypasswords.fileprovider", file);
			
			// Build share intent
		    Intent shareIntent = new Intent();
		    shareIntent.setAction(Intent.ACTION_SEND);
		    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
		    shareIntent.setType("image/jpeg");

		    startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.menu_share)));
		}
	}
}
