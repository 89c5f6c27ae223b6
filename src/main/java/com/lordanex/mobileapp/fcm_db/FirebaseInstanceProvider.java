/*
 * Builds Realtime Database references and slash-separated path strings, all rooted under the
 * "Live" node. Reference getters start from getDatabaseInstance and append one child name, while
 * the string methods concatenate segments directly.
 */
package com.lordanex.mobileapp.fcm_db;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class FirebaseInstanceProvider {
    /**
     * Changing this value moves every reference and path produced below to a different root node.
     */
    public static final String DATABASE_TYPE = "Live";
    private static final String FIREBASE_BACKUP_METADATA = "FirebaseBackupMetadata";

    public static final String DATA_FIREBASE_USERS = "FirebaseUsers";

    public static final String DATA_USERS = "Users";
    public static final String IMAGES = "images";
    public static final String BACKUP_METADATA_DIR = "BackupMetadata";
    public static final String DB_BACKUP = "DbBackup";
    /**
     * Same text as BACKUP_METADATA_DIR, so getBackupMetadata and getBackupMetadataDir share that
     * segment under the root.
     */
    private static final String BACKUP_METADATA = "BackupMetadata";

    /**
     * Looks up the default FirebaseDatabase on each call; no reference is cached here.
     */
    private static DatabaseReference getDatabaseInstance() {
        return FirebaseDatabase.getInstance().getReference().child(DATABASE_TYPE);
    }

    public static DatabaseReference getUsersPath() {
        return getDatabaseInstance().child(DATA_USERS);
    }
    public static DatabaseReference getFirebaseUsers() {
        return getDatabaseInstance().child(DATA_FIREBASE_USERS);
    }

    public static DatabaseReference getBackupMetadata() {
        return getDatabaseInstance().child(BACKUP_METADATA);
    }

    public static DatabaseReference getFirebaseBackupMetadata() {
        return getDatabaseInstance().child(FIREBASE_BACKUP_METADATA);
    }
    public static String getUserPhotosPath(){
        return DATABASE_TYPE + "/" + IMAGES + "/";
    }

    /**
     * For userId "u1" this gives "Live/DbBackup/u1/"; a null userId becomes the text "null".
     */
    public static String getDbBackupPath(String userId){
        return DATABASE_TYPE + "/" + DB_BACKUP + "/" + userId + "/";
    }
    public static String getBackupMetadataDir(String userId){
        // Unlike the other paths, this ends at a file name, e.g.
        // "Live/BackupMetadata/u1/backupMetadata.json".
        return DATABASE_TYPE + "/" + BACKUP_METADATA_DIR + "/" +userId+"/backupMetadata.json";
    }
}
