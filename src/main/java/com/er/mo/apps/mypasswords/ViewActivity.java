/*
 * Shows one stored password entry read-only and runs the actions on it. onCreate binds the view
 * groups, then populateViews loads the entry and fills only the groups whose values are non-null,
 * wiring this activity as their click listener. Taps copy values to the clipboard or open links.
 * Menu actions change or copy the entry through the EntryRepository singleton, and most of them
 * then finish the activity. While the activity is resumed, a Handler re-hides custom field values
 * every second. The entry field and the FieldGroup holders are shared state that every later
 * action reads.
 */
package com.er.mo.apps.mypasswords;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b4.BaseActivity;
import b4.DialogHelper;

import com.google.android.material.textfield.TextInputEditText;

import h4.FieldEntry;
import h4.ImageEntry;
import h4.PasswordEntry;
import h4.PasswordHistoryEntry;
import l4.EntryRepository;
import m4.FieldView;
import m4.ImageItemView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every tap on a bound view arrives in onClick and is dispatched by view id.
 */
public class ViewActivity extends BaseActivity implements View.OnClickListener
{
	/**
	 * Set by populateViews during onCreate; the menu and every action read it afterwards without a
	 * null check.
	 */
	private PasswordEntry entry = null;
	
	private FieldGroup accountGroup = null;
	private FieldGroup passwordGroup = null;	
	private FieldGroup usernameGroup = null;	
	private FieldGroup websiteGroup = null;
	private FieldGroup fieldsGroup = null;
	private FieldGroup notesGroup = null;
	private FieldGroup imagesGroup = null;
	/**
	 * Besides the timestamp, this view is the anchor passed to every UiHelper.showMessage call, so
	 * it must be assigned (in populateViews) before any message is shown.
	 */
	private TextView lastEditedText = null;
	
	private final Handler handler = new Handler();
	/**
	 * Runs once on each onResume through handler.post, then reschedules itself every 1000 ms until
	 * onPause removes it.
	 */
	private final Runnable refreshRunnable = new Runnable()
	{
		@Override
		public void run() 
		{
			// Hide passwords, repeated every second
			hidePasswords();		
			handler.postDelayed(this, 1000);
		}
	};
	
	/**
	 * Opens the full-screen image viewer, passing both the entry id and the tapped image's id so
	 * ViewImageActivity can find the image inside the entry.
	 */
	final ImageItemView.OnImageItemClickListener imageClickListener = new ImageItemView.OnImageItemClickListener() 
	{
        @Override
        public void onImageItemClick(View view, ImageEntry imageEntry) 
        {
          Intent intent = new Intent(ViewActivity.this, ViewImageActivity.class);
          intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", entry.getId());
          intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_SUBRVTUERU", imageEntry.getId());
          startActivity(intent);
        }
    };

    /**
     * Custom field rows send their tapped text here, so they share the clipboard path of the fixed
     * fields.
     */
    final FieldView.OnFieldTextClickListener fieldClickListener = new FieldView.OnFieldTextClickListener() 
    {
        @Override
        public void onFieldTextClick(String text) 
        {
        	copyToClipboard(text);
        }
    };
    
    /**
     * Confirm handler for removing the entry from the watch; it flips the flag, which is on when
     * this dialog is shown.
     */
    final DialogInterface.OnClickListener removeWatchListener = new DialogInterface.OnClickListener() 
	{
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        	toggleWatchState();
        }
	};
    
	/**
	 * Confirm handler for permanent deletion; it removes the entry through the repository, then
	 * closes this screen because the entry no longer exists.
	 */
	final DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() 
	{
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
        	EntryRepository.getInstance().delete(ViewActivity.this, entry);
        	finish();
        }
	};
	    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setActivityClass(ViewActivity.class);
		super.onCreate(savedInstanceState);
		setupWindow();		
		setContentView(R.layout.activity_view);
		// bindViews must run before populateViews, which writes into the groups it creates.
		bindViews();		
		populateViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		
		// Archived is tested before deleted, so an entry flagged both gets the archive menu.
		if (entry.isArchived())
			getMenuInflater().inflate(R.menu.menu_view_archived, menu);
		else if (entry.isDeleted())
			getMenuInflater().inflate(R.menu.menu_view_trash, menu);
		else
			getMenuInflater().inflate(R.menu.menu_view, menu);
		
		return true;
	}
		
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{	
		int id = item.getItemId();		
		switch (id)
		{
			case R.id.id_menu_view_action_copy_entry:
			{
				copyEntry();
				return true;
			}
			case R.id.id_menu_view_action_edit:
			{
				editEntry();
				return true;
			}
			case R.id.id_menu_view_action_share:
			{
				shareEntry();
				return true;
			}
			case R.id.id_menu_view_action_clear_history:
			{
				clearPasswordHistory();
				return true;
			}
			case R.id.id_menu_view_action_archive:
			{
				setArchived(true);
				return true;
			}
			case R.id.id_menu_view_action_unarchive:
			{
				setArchived(false);
				return true;
			}
			case R.id.id_menu_view_action_add_to_wear:
			{
				toggleWatchWithConfirm();
				return true;
			}			
			case R.id.id_menu_view_action_delete:
			{
				// Delete and restore only flip the trash flag; permanent removal goes through the
				// confirm dialog below.
				setDeleted(true);
				return true;
			}
			case R.id.id_menu_view_action_restore:
			{
				setDeleted(false);
				return true;
			}
			case R.id.id_menu_view_action_delete_permanently:
			{
				DialogHelper.showDeleteConfirm(this, R.string.dialog_msg_delete_entry, deleteListener, null);
				return true;
			}
			default:
			{
				// Call superclass
				return super.onOptionsItemSelected(item);
			}
		}
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Stop the periodic refresh
		handler.removeCallbacks(refreshRunnable);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		
		handler.post(refreshRunnable);
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId())
		{
			case R.id.activity_view_account_text:
			{
				copyFieldText(accountGroup.editText);
				break;
			}
			case R.id.activity_view_username_text:
			{
				copyFieldText(usernameGroup.editText);
				break;
			}
			case R.id.activity_view_password_text:
			{
				copyFieldText(passwordGroup.editText);
				break;
			}
			case R.id.activity_view_website_text:
			{
				copyFieldText(websiteGroup.editText);
				break;
			}			
			case R.id.activity_view_notes_edit_text:
			{
				copyFieldText(notesGroup.editText);
				break;
			}
			case R.id.activity_view_image_website_launch:
			{
				// Launches whatever text is shown in the website field, not the stored value.
				openUrl(websiteGroup.editText.getText().toString());
				break;
			}
			case R.id.activity_view_image_password_show:
			{
				// The same toggle that secureTextIfNeeded applies at bind time, so each tap flips
				// between masked and plain text.
				UiHelper.togglePasswordVisibility(passwordGroup.editText);
				break;
			}
			case R.id.activity_view_image_password_history:
			{
				showPasswordHistory();				
				break;
			}
			default:
			{
				// Do nothing
			}
		}		
	}

	/**
	 * Builds a new entry from the current one with the localized copy suffix appended to the
	 * title, puts it into the list that is currently selected, then closes the screen.
	 */
	private void copyEntry()
	{
		PasswordEntry copy = new PasswordEntry.Builder()
				.title(entry.getTitle() + " " + getString(R.string.copy_text))
				.account(entry.getAccount())
				.password(entry.getPassword())
				.username(entry.getUsername())
				.website(entry.getWebsite())
				.notes(entry.getNotes())
				.color(entry.getColor())
				.onWatch(entry.isOnWatch())
				.category(entry.getCategory())
				.passwordHistory(entry.getPasswordHistory())
				.fields(entry.getFields())
				.images(entry.getImages())
				.tags(entry.getTags())
				.priority(entry.getPriority())
				.expiry(entry.getExpiry())
				.reminder(entry.getReminder())
				.build();

		copy.setListId(App.getInstance().getCurrentListId());
		EntryRepository.getInstance().add(this, copy);
		
		finish();
	}

	private void copyFieldText(EditText editText)
	{
		copyToClipboard(editText.getText().toString());
	}

	/**
	 * Null or empty text is ignored, so empty fields never overwrite the clipboard.
	 */
	private void copyToClipboard(String text)
	{
		// Does text contain something?
		if (text != null && text.length() > 0)
		{
			// Copy to clipboard
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// The string is the clip label, not the copied content.
			ClipData clip = ClipData.newPlainText("Copied text", text);

			// On API 24 and later, the clip description carries the sensitive flag, which lets the
			// system hide the content in its clipboard previews.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
			{
				// Mark the copied text as sensitive
				PersistableBundle bundle = new PersistableBundle();
				bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
	    	    clip.getDescription().setExtras(bundle);										    	
			}

			try
			{
			    // Set primary clip
	    	    clipboard.setPrimaryClip(clip);

	    	    // From API 33 the system shows its own confirmation for clipboard copies, so the
	    	    // in-app message is limited to API 32 and lower.
	    	    if (Build.VERSION.SDK_INT <= 32)
				{
					// Notify user
					UiHelper.showMessage(lastEditedText, R.string.toast_copied_to_clipboard);													
				}
			}
			catch (SecurityException e)
			{
			    // A SecurityException from the clipboard service only produces a toast; the
			    // copied-text feedback below still runs afterwards.
			    UiHelper.showToast(this, R.string.toast_copy_to_clipboard_failed);
			}

			// Copied text feedback
			UiHelper.onTextCopied(this, preferences.getClipboardSetting());
		}
	}
	
	/**
	 * Looks up each group's views once. Fixed fields get a RelativeLayout container and an edit
	 * text. Password also gets show and history buttons, and website gets a launch button in
	 * showButton. Custom fields and images only get a LinearLayout that populateViews fills.
	 */
	private void bindViews()
	{
		// Account
		accountGroup = new FieldGroup();
		accountGroup.container = (RelativeLayout)findViewById(R.id.activity_view_nested_view_account);
		accountGroup.editText = findViewById(R.id.activity_view_account_text);
		
		// Username
		usernameGroup = new FieldGroup();
		usernameGroup.container = (RelativeLayout)findViewById(R.id.activity_view_nested_view_username);
		usernameGroup.editText = findViewById(R.id.activity_view_username_text);
				
		// Password
		passwordGroup = new FieldGroup();
		passwordGroup.container = (RelativeLayout)findViewById(R.id.activity_view_nested_view_password);
		passwordGroup.editText = findViewById(R.id.activity_view_password_text);
		// Masking is applied here, before any text is set, and only when the hide-passwords
		// preference is on.
		secureTextIfNeeded(passwordGroup.editText);
		passwordGroup.showButton = (ImageView)findViewById(R.id.activity_view_image_password_show);
		passwordGroup.historyButton = (ImageView)findViewById(R.id.activity_view_image_password_history);
		
		// Website
		websiteGroup = new FieldGroup();
		websiteGroup.container = (RelativeLayout)findViewById(R.id.activity_view_nested_view_website);
		websiteGroup.editText = findViewById(R.id.activity_view_website_text);
		websiteGroup.showButton = (ImageView)findViewById(R.id.activity_view_image_website_launch);
	
		// Custom fields
		fieldsGroup = new FieldGroup();
		fieldsGroup.linearContainer = (LinearLayout)findViewById(R.id.activity_view_linear_field_container);
	
		// Notes
		notesGroup = new FieldGroup();
		notesGroup.container = (RelativeLayout)findViewById(R.id.activity_view_nested_view_notes);
		notesGroup.editText = findViewById(R.id.activity_view_notes_edit_text);
		
		// Images
		imagesGroup = new FieldGroup();
		imagesGroup.linearContainer = (LinearLayout)findViewById(R.id.activity_view_linear_image_container);
	}
	
	private void openUrl(String url)
	{
		// Proper format?
		if (url.startsWith("http://") == false && url.startsWith("https://") == false)
		{
			// Add prefix
			url = "http://" + url;
		}

		try
		{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
		catch (Exception e)
		{
			// Notify user
			UiHelper.showMessage(lastEditedText, R.string.toast_no_browser);						
		}
	}

	/**
	 * Opens the editor for this entry by id and finishes, so returning from the editor does not
	 * land on this now outdated view.
	 */
	private void editEntry()
	{
		// Open editor
		Intent intent = new Intent(this, EditActivity.class);
		intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_RURJVFNTRFTA", true);
		intent.putExtra("com.er.mo.apps.mypasswords.EXTRA_TUERU", entry.getId());
		startActivity(intent);

		finish();
	}

	/**
	 * Builds plain text from the title, a blank line, then one "label: value" line per non-null
	 * field. Custom fields are labelled with their own names. The text goes to a system chooser,
	 * with the title as subject.
	 */
	private void shareEntry()
	{
		// Build text to share
		StringBuilder stringBuilder = new StringBuilder();
		
		// Title
		stringBuilder.append(entry.getTitle());
		stringBuilder.append(System.lineSeparator());
		stringBuilder.append(System.lineSeparator());	
		
		// Account
		if (entry.getAccount() != null)
		{
			stringBuilder.append(getString(R.string.account));
			stringBuilder.append(": ");		
			stringBuilder.append(entry.getAccount());
			stringBuilder.append(System.lineSeparator());
		} 
		
		// Username
		if (entry.getUsername() != null)
		{
			stringBuilder.append(getString(R.string.username));
			stringBuilder.append(": ");		
			stringBuilder.append(entry.getUsername());
			stringBuilder.append(System.lineSeparator());
		} 
		
		// Password
		if (entry.getPassword() != null)
		{
			stringBuilder.append(getString(R.string.password));
			stringBuilder.append(": ");		
			stringBuilder.append(entry.getPassword());
			stringBuilder.append(System.lineSeparator());
		} 
		
		// Website
		if (entry.getWebsite() != null)
		{
			stringBuilder.append(getString(R.string.website));
			stringBuilder.append(": ");		
			stringBuilder.append(entry.getWebsite());
			stringBuilder.append(System.lineSeparator());
		} 
		
		// Fields
		if (entry.getFields() != null)
		{
			ArrayList<FieldEntry> fields = entry.getFields();
			
			for (FieldEntry field : fields)
			{
				stringBuilder.append(field.getName());
				stringBuilder.append(": ");		
				stringBuilder.append(field.getValue());
				stringBuilder.append(System.lineSeparator());				
			}
		} 
		
		// Notes
		if (entry.getNotes() != null)
		{
			stringBuilder.append(getString(R.string.notes));
			stringBuilder.append(": ");		
			stringBuilder.append(entry.getNotes());
			stringBuilder.append(System.lineSeparator());
		} 
				
		// Setup share intent
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, entry.getTitle());
		sendIntent.putExtra(Intent.EXTRA_TITLE, entry.getTitle());		
		sendIntent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
		startActivity(Intent.createChooser(sendIntent, getString(R.string.menu_share)));						
	}

	/**
	 * Loads the entry and fills the screen. A group's container is made visible and its listeners
	 * attached only when its value is non-null, so null values leave their group at the layout's
	 * own state and untappable.
	 */
	private void populateViews()
	{
		entry = loadEntry();
		
		setTaskTitle(entry.getTitle());
		applyEntryColor(entry.getColor());
		
		// Title
		if (entry.getTitle() != null)
		{
			setTitle(entry.getTitle());
		}		
				
		// Account
		if (entry.getAccount() != null)
		{
			accountGroup.container.setVisibility(View.VISIBLE);
			accountGroup.editText.setText(entry.getAccount());
			accountGroup.editText.setOnClickListener(this);
		}
		
		// Username
		if (entry.getUsername() != null)
		{
			usernameGroup.container.setVisibility(View.VISIBLE);
			usernameGroup.editText.setText(entry.getUsername());
			usernameGroup.editText.setOnClickListener(this);
		}
		
		// Password
		if (entry.getPassword() != null)
		{
			passwordGroup.container.setVisibility(View.VISIBLE);
			passwordGroup.editText.setText(entry.getPassword());
			UiHelper.stylePasswordText(this, passwordGroup.editText);			
			passwordGroup.editText.setOnClickListener(this);
			passwordGroup.showButton.setOnClickListener(this);
			passwordGroup.historyButton.setOnClickListener(this);
		}
		
		// Website
		if (entry.getWebsite() != null)
		{
			websiteGroup.container.setVisibility(View.VISIBLE);
			websiteGroup.editText.setText(entry.getWebsite());
			websiteGroup.editText.setOnClickListener(this);
			websiteGroup.showButton.setOnClickListener(this);
		}
		
		// Fields
		if (entry.getFields() != null)
		{
			// Clear fields container
			fieldsGroup.linearContainer.removeAllViews();

			ArrayList<FieldEntry> fields = entry.getFields();
			
			for (FieldEntry field : fields)
			{
				// Create a new field item
				FieldView fieldView = new FieldView(this, 1, field);
				fieldView.setOnTextClickListener(fieldClickListener);
				fieldsGroup.linearContainer.addView(fieldView);
			}
		}
		
		// Notes
		if (entry.getNotes() != null)
		{
			notesGroup.container.setVisibility(View.VISIBLE);
			notesGroup.editText.setText(entry.getNotes());
			notesGroup.editText.setOnClickListener(this);
		}

		// Images (photos)
		if (entry.getImages() != null)
		{
			// Clear image container
			imagesGroup.linearContainer.removeAllViews();
									
			// Add images
			ArrayList<ImageEntry> imageEntries = entry.getImages();
			for (ImageEntry imageEntry : imageEntries)
			{
				// Create a new image item
				ImageItemView imageItemView = new ImageItemView(this);
				imageItemView.setImageModel(imageEntry);
				imageItemView.setOnImageClickListener(imageClickListener);
				imagesGroup.linearContainer.addView(imageItemView);
			}			
		}
				
		DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, UiHelper.getLocale(this));
		// getLastUpdated is passed to Date(long), so it is used as milliseconds since the epoch.
		// The result reads label, two spaces, medium date with short time in UiHelper's locale,
		// then two trailing spaces.
		String lastUpdated = getString(R.string.last_updated) + "  " + dateFormat.format(new Date(entry.getLastUpdated())) + "  ";
		lastEditedText = (TextView) findViewById(R.id.activity_view_last_edited_text);
		lastEditedText.setText(lastUpdated);
		
		// Runs last because it shows a message anchored on lastEditedText, which is assigned just
		// above.
		showCopyHintOnce();
	}

	/**
	 * Sets archive state
	 */
	private void setArchived(boolean archive)
	{	
		// Pro feature?
		if (archive && isPro() == false)
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_pro_feature);	
		}
		else
		{
			// Set state
			entry.setArchived(archive);
			EntryRepository.getInstance().update(this, entry);
			finish();
		}
	}
	
	private void secureTextIfNeeded(TextInputEditText editText)
	{		
		// Adjust security
		if (preferences.isHidePasswords())
		{
			UiHelper.togglePasswordVisibility(editText);					
		}
	}
	
	/**
	 * Saves the trash flag and closes; the menu shown in onCreateOptionsMenu depends on this flag.
	 */
	private void setDeleted(boolean delete)
	{
		// Set state
		entry.setDeleted(delete);
		EntryRepository.getInstance().update(this, entry);
		finish();
	}

	private void clearPasswordHistory()
	{
		// Pro feature?
		if (isPro() == false)
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_pro_feature);				
			return;
		}
				
		if (entry.getPasswordHistory() == null)
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_no_password_history);						
		}
		else
		{
			EntryRepository.getInstance().clearPasswordHistory(this, entry);
			// The in-memory entry is cleared too, so a later showPasswordHistory reports no
			// history instead of showing the removed items.
			entry.setPasswordHistory(null);
			UiHelper.showMessage(lastEditedText, R.string.toast_password_history_cleared);						
		}
	}

	private void showPasswordHistory()
	{
		// Pro feature?
		if (isPro() == false)
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_pro_feature);					
			return;
		}
		
		ArrayList<PasswordHistoryEntry> passwordHistory = entry.getPasswordHistory();
		
		if (passwordHistory == null)
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_no_password_history);						
		}
		else
		{
			// Fills the array from the end, so the list order is reversed: for history [a, b, c],
			// count is 3, index starts at 2, and items becomes [c, b, a]. A non-null empty list
			// gives an empty dialog.
			final int count = passwordHistory.size();
			final String[] items = new String[count];
			
			// Newest first
			int index = count - 1;
			
			for (PasswordHistoryEntry item : passwordHistory)
			{
				items[index--] = item.getPassword();			
			}
	
			DialogHelper.showList(this, R.string.dialog_title_history, items, new DialogInterface.OnClickListener() 
			{
			    public void onClick(DialogInterface dialog, int which) 
			    {
			    	// Tapping a history item copies that old password through the normal clipboard
			    	// path.
			    	copyToClipboard(items[which]);
			    }
			});
		}
	}
	
	private void showCopyHintOnce()
	{
		// The flag is cleared before the message is shown, so the hint appears on one view only.
		if (preferences.isShowCopyHint())
		{
			preferences.setShowCopyHint(false);
			UiHelper.showMessage(lastEditedText, R.string.toast_tap_to_copy_text);								
		}
	}

	private void toggleWatchState()
	{
		// Flips the flag and persists it at once, then reports the new state.
		entry.setOnWatch( ! entry.isOnWatch());
		EntryRepository.getInstance().update(this, entry);
		
		if (entry.isOnWatch())
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_added_to_watch);											
		}
		else
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_removed_from_watch);											
		}
	}
	
	/**
	 * Asks each FieldView child of the custom field container to hide its value. The null checks
	 * let the runnable run safely even if the groups were never bound.
	 */
	private void hidePasswords()
	{
		if (fieldsGroup != null && fieldsGroup.linearContainer != null)
		{
		    for (int i=0;i<fieldsGroup.linearContainer.getChildCount();i++) 
		    {
		    	View child = fieldsGroup.linearContainer.getChildAt(i);
		    	
		    	if (child instanceof FieldView)
		    	{
		    		((FieldView)child).hideValue();
		    	}
		    }
		}
	}
	
	/**
	 * Either shows a pro feature message (if the feature is not available) or 
	 * a "remove from watch" confirm dialog box if already added to watch.
	 */
	private void toggleWatchWithConfirm()
	{
		// Pro feature?
		
		if (isPro() || isWatchUnlocked())
		{		
			if (entry.isOnWatch())
			{
				DialogHelper.showConfirm(this, R.string.dialog_msg_remove_from_watch, removeWatchListener, null);
			}
			else
			{
				toggleWatchState();
			}			
		}
		else
		{
			UiHelper.showMessage(lastEditedText, R.string.toast_pro_feature);										
		}
	}
	
	/**
	 * Holds the views of one displayed field; each group uses only the members that bindViews
	 * assigns, and the rest stay null.
	 */
	private static class FieldGroup
	{
		public RelativeLayout container = null;
		public TextInputEditText editText = null;
		public ImageView showButton = null;			
		public ImageView historyButton = null;
		public LinearLayout linearContainer = null;
	}
}
