/*
 * Walks each contact entry and keeps its non-empty numbers that a phone lookup does not already
 * find. It then inserts one new raw contact per entry, holding the entry's name and those numbers.
 * A lookup error counts as not found, so that number is added. A failed insert is logged, and the
 * loop goes on.
 */
package com.telvorix.utils;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.telvorix.entity.ContactsListData;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the platform's contact numbers (orders/contacts_list) into the phone's address book, so
 * that their calls show a name. Numbers already in the address book are skipped.
 */
public class ContactsLoadUtil {

    public static void addContactsData(Context context, ContactsListData data) {
        if (data == null || data.getData() == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        for (ContactsListData.DataEntity entity : data.getData()) {
            if (entity == null || entity.getPhone() == null) {
                continue;
            }
            List<String> phones = new ArrayList<>();
            for (String phone : entity.getPhone()) {
                // Each number is checked on its own, so an entry with numbers A and B where only A
                // exists gets a new contact holding just B.
                if (!TextUtils.isEmpty(phone) && !hasPhone(resolver, phone)) {
                    phones.add(phone);
                }
            }
            if (phones.isEmpty()) {
                continue;
            }
            // The try wraps each entry separately, so one rejected batch does not stop later
            // entries.
            try {
                addContact(resolver, entity.getName(), phones);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * PhoneLookup matches by phone number rather than exact text, so a differently formatted
     * stored number still counts as present; any query error reports false.
     */
    private static boolean hasPhone(ContentResolver resolver, String phone) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone));
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds one batch where op 0 creates the raw contact with no account. Every later op points
     * back to index 0, so the name row and each phone row attach to the contact made in the same
     * apply call. Phones are stored with the work type.
     */
    private static void addContact(ContentResolver resolver, String name, List<String> phones) throws Exception {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        for (String phone : phones) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
                    .build());
        }
        resolver.applyBatch(ContactsContract.AUTHORITY, ops);
    }
}
