/*
 * Helpers that set up and clear Realm storage. init opens Realm with a named default config at
 * schema version 1. getInstance uses an unnamed builder, which points at Realm's default file and
 * not the named one. removeAll wipes both.
 */
package com.zenvitor.files

import com.core.SysCore
import io.realm.Realm
import io.realm.RealmConfiguration

class BaseRealm {
    companion object{

        @JvmStatic
        fun init(){
            // Needs SysCore to hold a context, so it must run after SysCore.init.
            Realm.init(SysCore.getAppContext())
            Realm.setDefaultConfiguration(
                RealmConfiguration.Builder().name("FoodApp.realm")
                    .schemaVersion(1).build()
            )
        }

        @JvmStatic
        fun getInstance():Realm{
            // Deletes the file instead of migrating when the schema changes, so its data can be
            // lost.
            val realmConfig = RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build()

            return Realm.getInstance(realmConfig)
        }

        @JvmStatic
         fun removeAll(){
            // Each wipe has its own try, so a failure in the first still lets the second run.
            try {
                val realm = Realm.getInstance(
                    RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build()
                )
                realm.use {
                    realm.beginTransaction()
                    realm.deleteAll()
                    realm.commitTransaction()
                }
            }catch (e:Exception){}

            try {
                val r = Realm.getDefaultInstance()
                r.use {
                    r.beginTransaction()
                    r.deleteAll()
                    r.commitTransaction()
                }
            }catch (e:Exception){}

        }
    }


}
