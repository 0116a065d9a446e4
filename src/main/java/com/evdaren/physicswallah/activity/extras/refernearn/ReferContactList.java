/*
 * Lists each phone number in the device contacts so the user can pick people to refer. onCreate
 * reads the message passed in the intent and queries the contacts provider's phone table into
 * allContacts. It copies those rows into filteredContacts and gives that list, with the message,
 * to the adapter. A text watcher on the search field is attached last.
 */
package com.evdaren.physicswallah.activity.extras.refernearn;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdaren.network.models.ReferContactModel;
import com.evdaren.physicswallah.R;
import com.evdaren.physicswallah.activity.BaseActivity;
import com.evdaren.physicswallah.adapter.ReferContactAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactSearchWatcher;

public class ReferContactList extends BaseActivity {

    @BindView(R.id.search_edt)
    public EditText searchEt;
    @BindView(R.id.contact_rv)
    public RecyclerView contactRcv;
    public ReferContactAdapter contactAdapter;
    /**
     * Replaced in onCreate by the "referMessage" extra, which is null when the starting intent
     * lacks it.
     */
    public String referMessage = "";
    /**
     * Every row read from the phone table, kept whole.
     */
    public List<ReferContactModel> allContacts = new ArrayList<>();
    /**
     * The list given to the adapter. onCreate clears and refills it rather than reassigning it, so
     * the adapter and this field refer to the same list object.
     */
    public List<ReferContactModel> filteredContacts = new ArrayList<>();

    @OnClick(R.id.back_btn_iv)
    public void back(View view) {
        onBackPressed();
    }

    /**
     * Columns requested from the phone table for each row.
     */
    public static final String[] PROJECTION = new String[]{
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
    };

    public final void setupContactsList() {
        contactAdapter = new ReferContactAdapter(this, filteredContacts, referMessage, networkManager);
        contactRcv.setLayoutManager(new LinearLayoutManager(this));
        contactRcv.setAdapter(contactAdapter);
        contactAdapter.notifyDataSetChanged();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_contact_list);
        ButterKnife.bind(this);
        referMessage = getIntent().getStringExtra("referMessage");
        showProgressBar("Loading Contacts");
        ContentResolver cr = getContentResolver();
        // Each row of the phone table is one number, so a contact with two numbers gives two
        // entries. If the query returns null, both lists stay empty.
        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, null, null, null);

        if (cursor != null) {
            try {
                // Column indexes are looked up once, before the loop, instead of on every row.
                final int nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                final int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                String name;
                String number;
                while (cursor.moveToNext()) {
                    name = cursor.getString(nameIndex);
                    number = cursor.getString(numberIndex);
                    allContacts.add(new ReferContactModel(name, number));
                }
                hideProgress();
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        // Copies every contact into the shown list before the adapter is built, so the screen
        // opens unfiltered.
        filteredContacts.clear();
        filteredContacts.addAll(allContacts);
        setupContactsList();

        searchEt.addTextChangedListener(new ContactSearchWatcher(this));
    }


}
