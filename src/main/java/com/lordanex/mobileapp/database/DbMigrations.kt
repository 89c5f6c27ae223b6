/*
 * Upgrades the app's Room SQLite database from schema version 3 to version 23, with one Migration
 * object for each version step, handed to Room as an array by getAllMigration. Room applies the
 * steps in sequence from the installed version, so each migrate body assumes the exact tables and
 * columns the previous step left behind. The early steps call database.execSQL directly, while the
 * steps from 17→18 on route every statement through the execSQL overloads, which log a failure
 * through MyLogger and rethrow it so the step stops at that statement. Column type changes,
 * renames and drops are done by building a Temp table, copying rows across with explicit id
 * values, dropping the old table and renaming the Temp table into its place. The 17→18 step moves
 * cross-table references from integer ids to text slug columns and fills each slug from the row's
 * old id, so existing references still match.
 */
package com.lordanex.mobileapp.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lordanex.mobileapp.constents.ConstantsBase
import com.lordanex.mobileapp.enums.EntityTypeEnum
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.ProductTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.utils.MyLogger

/**
 * Each Migration is created once, when the object is first used, and the same instances go into
 * every array that getAllMigration returns.
 */
object DbMigrations {

    // Runs the statement and logs a failure before rethrowing it
    fun execSQL(
        query: String,
        bindArgs: Array<Any?>,
        database: SupportSQLiteDatabase,
    ) {
        // bindArgs are bound in order to the ? placeholders in query; in this object the only
        // callers that pass arguments are the business_slug updates at the end of the 17→18 step.
        try {
            database.execSQL(query, bindArgs)
        } catch (e: java.lang.Exception) {
            MyLogger.logException(e)
            // Rethrowing the same exception keeps its type and stack trace and ends the running
            // migrate body, so the statements after a failed one never run against a half-altered
            // table.
            throw e
        }
    }

    /**
     * Overload for statements with no placeholders; like the one above, it catches
     * java.lang.Exception only, so an Error thrown by the database passes through without being
     * logged.
     */
    fun execSQL(query: String, database: SupportSQLiteDatabase) {
        try {
            database.execSQL(query)
        } catch (e: java.lang.Exception) {
            MyLogger.logException(e)
            throw e
        }
    }

    /**
     * Lists each step from 3→4 through 22→23, twenty in all, and each starts where the previous
     * one ends; no step here starts below version 3. A new schema version needs both a new
     * Migration property below and an entry at the end of this array, or this object supplies no
     * upgrade path to it.
     */
    fun getAllMigration(): Array<Migration> {
        return arrayOf(
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_11_12,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18,
            MIGRATION_18_19,
            MIGRATION_19_20,
            MIGRATION_20_21,
            MIGRATION_21_22,
            MIGRATION_22_23,
        )
    }

    /**
     * SQLite only lets ADD COLUMN append a NOT NULL column when it has a default, so every
     * existing Transaction row gets discount 0.
     */
    private val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // 'Transaction' is quoted because TRANSACTION is an SQL keyword, and the bare word
            // would not parse as a table name.
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'discount' INTEGER NOT NULL DEFAULT 0")
        }
    }
    /**
     * Existing transactions and products start with profit 0 and purchasePrice 0 until the app
     * writes real values.
     */
    private val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'profit' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'purchasePrice' INTEGER NOT NULL DEFAULT 0")
        }
    }
    private val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing detail rows get profit 0.
            database.execSQL("ALTER TABLE 'TransactionDetail'   ADD COLUMN 'profit' INTEGER NOT NULL DEFAULT 0")
        }
    }
    private val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The rename runs first, so the role column below is added to ProviderAndConsumer, and
            // every carried-over row gets role 0.
            database.execSQL("ALTER TABLE 'Customer' RENAME TO 'ProviderAndConsumer';")
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'role' INTEGER NOT NULL DEFAULT 0")
        }
    }
    private val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing products get providerId 0.
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'providerId' INTEGER NOT NULL DEFAULT 0")
        }
    }
    private val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing transactions get transactionType 0.
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'transactionType' INTEGER NOT NULL DEFAULT 0")
        }
    }
    /**
     * Rebuilds four tables, because SQLite cannot change a column's type in place:
     * TransactionDetail, Transaction, ProviderAndConsumer and Product each get a Temp copy with
     * REAL amount columns and extra columns, then take the old name back.
     */
    private val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `TransactionDetailTemp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionSlug` INTEGER NOT NULL, `productSlug` INTEGER NOT NULL, `quantity` REAL NOT NULL, `price` REAL NOT NULL, `profit` REAL NOT NULL, `expenses` REAL NOT NULL DEFAULT '0')")
            // Ids are copied explicitly, so other tables' references to detail ids still match;
            // expenses is left out of the list and takes its default of 0.
            database.execSQL("INSERT INTO TransactionDetailTemp (`id`,`transactionSlug`, `productSlug`,`quantity`,`price`, `profit`  ) select `id`,`transactionSlug`, `productSlug`,`quantity`,`price`, `profit`  from TransactionDetail ORDER BY `id`")
            database.execSQL("DROP TABLE TransactionDetail")
            // The drop must come before the rename, since the target name stays taken until the
            // old table is gone.
            database.execSQL("ALTER TABLE 'TransactionDetailTemp' RENAME TO 'TransactionDetail'")

            // Besides REAL amounts, adds expense, description and _status, each with a default so
            // the copy below can leave them out.
            database.execSQL("CREATE TABLE `TransactionTemp` (`transactionSlug` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customerSlug` INTEGER NOT NULL,  `totalBill` REAL NOT NULL, `totalPaid` REAL NOT NULL,  `timeStamp` INTEGER NOT NULL, `discount` REAL NOT NULL,`expense` REAL NOT NULL DEFAULT 0,  `transactionType` INTEGER NOT NULL, `description` TEXT DEFAULT ' ',`_status` INTEGER NOT NULL DEFAULT 1)")
            // Each target column takes the value from the same position in the select list, so
            // both lists must stay in step; every copied row gets expense 0, description ' ' and
            // _status 1.
            database.execSQL("INSERT INTO TransactionTemp (`transactionSlug`,`customerSlug`,`totalBill` , `totalPaid` , `timeStamp`, `discount`,  `transactionType`) select `transactionSlug`,`customerSlug`,`totalBill` , `totalPaid` , `timeStamp`, `discount` , `transactionType` from 'Transaction' ORDER BY 'transactionSlug'")
            database.execSQL("DROP TABLE 'Transaction'")
            database.execSQL("ALTER TABLE 'TransactionTemp' RENAME TO 'Transaction'")

            // The new type, sub_type, person_status and digital_id columns all have defaults, so
            // copied rows get type -1, sub_type -2 and person_status 1 without the copy naming
            // them.
            database.execSQL("CREATE TABLE `ProviderAndConsumerTemp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `address` TEXT, `belance` REAL NOT NULL, `pic` TEXT, `role` INTEGER NOT NULL , `type` INTEGER NOT NULL DEFAULT -1,`sub_type` INTEGER NOT NULL DEFAULT -2, `person_status` INTEGER NOT NULL DEFAULT 1, `digital_id` TEXT DEFAULT '')")
            database.execSQL("INSERT INTO ProviderAndConsumerTemp (`id`,`name`,`phone` , `address` , `belance`, `pic`,`role`) select `id`,`name`,`phone` , `address` , `belance`, `pic`,`role` from ProviderAndConsumer ORDER BY 'id'")
            database.execSQL("DROP TABLE ProviderAndConsumer")
            database.execSQL("ALTER TABLE 'ProviderAndConsumerTemp' RENAME TO 'ProviderAndConsumer'")

            // Renames while copying: the old price becomes sale_price, purchasePrice becomes
            // purchase_price and providerId becomes vendor_id, while both expense columns and
            // _status start at 0.
            database.execSQL("CREATE TABLE `ProductTemp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `sale_price` REAL NOT NULL, `pic` TEXT, `quantity` REAL NOT NULL, `purchase_price` REAL NOT NULL, `vendor_id` INTEGER NOT NULL, `purchase_expense` REAL NOT NULL DEFAULT '0', `sale_expense` REAL NOT NULL DEFAULT '0' , `type` INTEGER NOT NULL DEFAULT -1,`sub_type` INTEGER NOT NULL DEFAULT -2, `_status` INTEGER NOT NULL DEFAULT 0, `digital_id` TEXT DEFAULT '')")
            // Columns match by position: the fourth selected column, price, lands in the fourth
            // target column, sale_price, and a name added or removed on only one side shifts every
            // later value.
            database.execSQL("INSERT INTO ProductTemp (`id`,`title`,`description` , `sale_price` , `pic`, `quantity`,`purchase_price`,  `vendor_id`) select `id`,`title`,`description` , `price` , `pic`, `quantity`,`purchasePrice`,  `providerId` from Product ORDER BY 'id'")
            database.execSQL("DROP TABLE Product")
            database.execSQL("ALTER TABLE 'ProductTemp' RENAME TO 'Product'")
        }
    }

    /**
     * Creates ExpenseType with three seed rows at fixed ids 1 to 3, all in category 1.
     */
    private val MIGRATION_10_11: Migration = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `ExpenseType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` Text NOT NULL, `category` INTEGER NOT NULL)")
            // The quoted '1' is stored as the integer 1, because the category column has INTEGER
            // affinity in SQLite.
            database.execSQL("INSERT INTO ExpenseType (`id`,`title`,`category`) VALUES (1,'Fuel', '1')")
            database.execSQL("INSERT INTO ExpenseType (`id`,`title`,`category`) VALUES (2,'Rent', '1')")
            database.execSQL("INSERT INTO ExpenseType (`id`,`title`,`category`) VALUES (3,'Food', '1')")
        }
    }

    private val MIGRATION_11_12: Migration = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Creates QuantityUnit with three seed rows at fixed ids 1 to 3.
            database.execSQL("CREATE TABLE `QuantityUnit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` Text NOT NULL, `unitValueType` INTEGER NOT NULL)")
            database.execSQL("INSERT INTO QuantityUnit (`id`,`title`,`unitValueType`) VALUES (1,'Piece', '1')")
            database.execSQL("INSERT INTO QuantityUnit (`id`,`title`,`unitValueType`) VALUES (2,'Litter', '2')")
            database.execSQL("INSERT INTO QuantityUnit (`id`,`title`,`unitValueType`) VALUES (3,'Kg', '2')")
            // Existing products get quantity_unit 1, the id of the first seed row inserted just
            // above.
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'quantity_unit' INTEGER NOT NULL DEFAULT 1")
        }
    }
    private val MIGRATION_12_13: Migration = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both payment method columns start at 0 for existing transactions.
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'paymentMethodTo' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'paymentMethodFrom' INTEGER NOT NULL DEFAULT 0")
            // Moves any ExpenseType row still in category 0 into category 1; the seed rows from
            // the previous step already use 1.
            database.execSQL("UPDATE ExpenseType SET category =1 where category=0")
            // PaymentMethod starts with two seed rows at fixed ids 1 and 2, both with amount 0.0.
            database.execSQL("CREATE TABLE `PaymentMethod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` Double NOT NULL DEFAULT 0.0 , `cashType` Integer NOT NULL DEFAULT 0 , `title`  TEXT NOT NULL , `description` TEXT NOT NULL)")
            database.execSQL("INSERT INTO PaymentMethod (`id`,`amount`, `cashType`, `title`, `description`) VALUES (1,0.0,1,'Cash', 'Hard Cash')")
            database.execSQL("INSERT INTO PaymentMethod (`id`,`amount`, `cashType`, `title`, `description`) VALUES (2,0.0,2,'Bank', 'Local Bank account')")
            // No id is given, so AUTOINCREMENT assigns the next id above the largest ever used:
            // with only the three seed rows present, these three become ids 4, 5 and 6, all in
            // category 2.
            database.execSQL("INSERT INTO ExpenseType (`title`,`category`) VALUES ('Rental Income', '2')")
            database.execSQL("INSERT INTO ExpenseType (`title`,`category`) VALUES ('Commission', '2')")
            database.execSQL("INSERT INTO ExpenseType (`title`,`category`) VALUES ('Cash In Hand Deposit', '2')")
        }
    }
    private val MIGRATION_13_14: Migration = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Empties QuantityUnit before its new columns are added, so the seed rows from 11→12
            // are gone and the new columns only hold values written later.
            database.execSQL("DELETE  from 'QuantityUnit'")
            database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'typeId' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'order' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'parentSlug' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'conversionFactor' REAL NOT NULL DEFAULT 1.0")
            database.execSQL("ALTER TABLE 'QuantityUnit'   ADD COLUMN 'baseConversionUnitSlug' INTEGER NOT NULL DEFAULT 0")

            // The new column needs a default to be NOT NULL, and the update right after it
            // overwrites that default for every existing row.
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'wholesale_price' REAL NOT NULL DEFAULT 1")
            // Copies each product's sale_price, so a product selling at 250.0 gets wholesale_price
            // 250.0 instead of the placeholder 1.
            database.execSQL("UPDATE 'Product' SET wholesale_price=sale_price")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'default_unit' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'minimum_quantity_unit' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'minimum_quantity' REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'category' INTEGER NOT NULL DEFAULT 0")

            // Existing transactions get priceTypeId 0.
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'priceTypeId' INTEGER NOT NULL DEFAULT 0")

            // Existing detail rows get quantityUnit 0.
            database.execSQL("ALTER TABLE 'TransactionDetail'   ADD COLUMN 'quantityUnit' INTEGER NOT NULL DEFAULT 0")

            // Nullable text columns need no default, so existing rows read NULL for lat_long,
            // email and description.
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'lat_long' TEXT  ")
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'area' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'category' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'email' TEXT ")
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'description' TEXT ")
        }
    }
    private val MIGRATION_14_15: Migration = object : Migration(14, 15) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // For existing transactions the charge, discount type and tax columns start at 0, and
            // additionalChargesDesc starts as ' '.
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'additionalChargesType' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'additionalChargesDesc' TEXT DEFAULT ' '")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'additionalCharges' REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'discountTypeId' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'taxTypeId' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'tax' REAL NOT NULL DEFAULT 0.0")

            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'averagePurchasePrice' REAL NOT NULL DEFAULT 0.0")
            // Seeds the average from the one purchase price already known, so purchase_price 80.0
            // gives averagePurchasePrice 80.0.
            database.execSQL("UPDATE 'Product' SET averagePurchasePrice=purchase_price")
        }
    }
    private val MIGRATION_15_16: Migration = object : Migration(15, 16) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The opening columns added here all start at 0 for existing rows.
            database.execSQL("ALTER TABLE 'PaymentMethod'   ADD COLUMN 'openingAmount' REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'openingQuantity' REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'openingQuantityPurchasePrice' REAL NOT NULL DEFAULT 0.0")
            database.execSQL("ALTER TABLE 'Product'   ADD COLUMN 'opening_quantity_unit' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'ProviderAndConsumer'   ADD COLUMN 'openingBalance' REAL NOT NULL DEFAULT 0.0")
            // Copies type into role only for rows whose type is 10 or 11, so a row with type 11
            // and role 0 ends with role 11, while every other row keeps its role.
            database.execSQL("update ProviderAndConsumer set role=type where type in (10,11)")
        }
    }

    /**
     * Moves stock out of Product into ProductQuantities, keyed by product id and warehouse id.
     */
    private val MIGRATION_16_17: Migration = object : Migration(16, 17) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE `WareHouse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` Text, `address` Text,`description` Text,`mapCoordinates` Text, `photoUrl` Text, 'type' INTEGER  NOT NULL )")
            database.execSQL("CREATE TABLE `ProductQuantities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productSlug` INTEGER NOT NULL DEFAULT 0, `wareHouseSlug` INTEGER NOT NULL DEFAULT 0, 'openingQuantity' REAL NOT NULL DEFAULT 0.0, 'currentQuantity' REAL NOT NULL DEFAULT 0.0, 'minimumQuantity' REAL NOT NULL DEFAULT 0.0, 'maxQuantity' REAL NOT NULL DEFAULT 0.0)")
            // Existing transactions get 0 for both warehouse columns.
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'ware_house_id_from' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE 'Transaction'   ADD COLUMN 'ware_house_id_to' INTEGER NOT NULL DEFAULT 0")

            // The new Product drops the stock, vendor, expense, type and sub_type columns and
            // renames sale_price, pic and averagePurchasePrice to retail_price, photo_url and
            // avg_purchase_price.
            database.execSQL("CREATE TABLE 'ProductTemp' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'title' TEXT, 'description' TEXT, 'retail_price' REAL NOT NULL, 'wholesale_price' REAL NOT NULL, 'photo_url' TEXT, 'purchase_price' REAL NOT NULL, '_status' INTEGER NOT NULL DEFAULT 0, 'digital_id' TEXT DEFAULT '', 'quantity_unit' INTEGER NOT NULL, 'default_unit' INTEGER NOT NULL, 'minimum_quantity_unit' INTEGER NOT NULL, 'opening_quantity_unit' INTEGER NOT NULL, 'category' INTEGER NOT NULL, 'avg_purchase_price' REAL NOT NULL, 'opening_quantity_purchase_price' REAL NOT NULL)")
            database.execSQL("INSERT INTO 'ProductTemp' ('id','title','description','retail_price','wholesale_price','photo_url','purchase_price','_status','digital_id','quantity_unit','default_unit','minimum_quantity_unit','opening_quantity_unit','category','avg_purchase_price','opening_quantity_purchase_price')" +
                    "SELECT  id, title, description, sale_price, wholesale_price, pic, purchase_price ,_status,digital_id,quantity_unit,default_unit,minimum_quantity_unit,opening_quantity_unit,category,averagePurchasePrice,openingQuantityPurchasePrice FROM 'Product'")

            // WareHouse was just created empty, so AUTOINCREMENT gives this row id 1; SQLite
            // matches table names without regard to case, so 'Warehouse' reaches the WareHouse
            // table.
            database.execSQL("INSERT INTO 'Warehouse' ('title','type') values ('Default Warehouse','0')")
            // Must run while the old Product still exists, since ProductTemp has no quantity
            // columns; each product gets one stock row in warehouse 1, so product 5 with quantity
            // 12.0 and minimum 2.0 becomes (5, 1, current 12.0, minimum 2.0, max 0.0).
            database.execSQL("INSERT INTO 'ProductQuantities' ('productSlug','wareHouseSlug' ,'currentQuantity','minimumQuantity','openingQuantity' ,'maxQuantity') select id, '1', quantity ,minimum_quantity ,openingQuantity, '0.0' FROM Product")

            // The drop comes only after both statements above have read from the old Product.
            database.execSQL("DROP TABLE Product")
            database.execSQL("ALTER TABLE 'ProductTemp' RENAME TO 'Product'")
            // Category starts empty.
            database.execSQL("CREATE TABLE `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `photoUrl` TEXT, `type` INTEGER NOT NULL)")
        }
    }

    /**
     * Converts the schema to text slugs: each rebuilt table gets slug, business_slug, created_by,
     * sync_status and timestamp columns, and each integer reference becomes a *_slug text column.
     */
    private val MIGRATION_17_18: Migration = object : Migration(17, 18) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // From here on every statement goes through the logging wrapper, which logs a failing
            // statement and then rethrows it, so the migration stops there.
            execSQL(
                "CREATE TABLE `CategoryTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`title` TEXT, `description` TEXT, `thumbnail` TEXT, `type_id` INTEGER NOT NULL ,  `slug` TEXT , `business_slug` TEXT, "
                        + "`created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT )",
                database
            )
            // The id is selected twice, into id and into slug; TEXT affinity stores it as text, so
            // id 5 gets slug '5', the same text that other tables' copied references hold.
            execSQL(
                "INSERT INTO `CategoryTemp` (`id` , `slug` , `title` , `description` , `thumbnail` , `type_id` ) "
                        + "select `id` ,`id` , `title` , `description` , `photoUrl` , `type` from Category ORDER BY `id`  ",
                database
            )
            execSQL("DROP TABLE Category", database)
            execSQL("ALTER TABLE `CategoryTemp` RENAME TO `Category`", database)

            // cashType is not carried over, and status_id starts at 1 for every copied method.
            execSQL(
                "CREATE TABLE `PaymentMethodTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, "
                        + "`description` TEXT NOT NULL,  `amount` REAL NOT NULL, `opening_amount` REAL NOT NULL ," +
                        "`status_id` INTEGER NOT NULL DEFAULT 1 ," +
                        "   `slug` TEXT , `business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT  )",
                database
            )
            // openingAmount becomes opening_amount.
            execSQL(
                "INSERT INTO `PaymentMethodTemp` (`id` ,`slug` , `title`, `description` , `amount` , `opening_amount`) " +
                        "select `id` , `id` , `title`, `description` , `amount` , `openingAmount` from `PaymentMethod` ORDER BY `id`",
                database
            )
            execSQL("DROP TABLE `PaymentMethod`", database)
            execSQL("ALTER TABLE `PaymentMethodTemp` RENAME TO `PaymentMethod`", database)

            // Adds tax_percentage, discount_percentage and type_id, all starting at 0 for copied
            // products.
            execSQL(
                "CREATE TABLE `ProductTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tax_percentage` REAL NOT NULL DEFAULT 0.0,`discount_percentage` REAL NOT NULL DEFAULT 0.0, " +
                        " `title` TEXT, `description` TEXT, `retail_price` REAL NOT NULL, `wholesale_price` REAL NOT NULL, `thumbnail` TEXT, `purchase_price` REAL NOT NULL, `status_id` INTEGER NOT NULL DEFAULT 0, `digital_id` TEXT , " +
                        "`base_unit_slug` TEXT , `default_unit_slug` TEXT , `minimum_quantity_unit_slug` TEXT , `opening_quantity_unit_slug` TEXT , `category_slug` TEXT , `avg_purchase_price` REAL NOT NULL, `opening_quantity_purchase_price` REAL NOT NULL, `type_id` INTEGER NOT NULL  DEFAULT 0 ," +
                        "  `slug` TEXT , `business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT )",
                database
            )
            // The old integer unit and category ids land in the *_slug text columns, so
            // quantity_unit 3 becomes base_unit_slug '3', matching the slug '3' that the
            // QuantityUnit rebuild below gives id 3.
            execSQL(
                "INSERT INTO `ProductTemp` (`id`, `slug` , 'title','description','retail_price','wholesale_price','thumbnail','purchase_price','status_id','digital_id','base_unit_slug','default_unit_slug','minimum_quantity_unit_slug','opening_quantity_unit_slug','category_slug','avg_purchase_price','opening_quantity_purchase_price') " +
                        "SELECT `id`, `id`,  `title`, `description`, `retail_price`, `wholesale_price`, `photo_url`, `purchase_price` ,`_status`, `digital_id`, `quantity_unit` , `default_unit` , `minimum_quantity_unit` , `opening_quantity_unit` , `category` , `avg_purchase_price` , `opening_quantity_purchase_price`  FROM 'Product' ORDER BY `id`",
                database
            )
            execSQL("DROP TABLE Product", database)
            execSQL("ALTER TABLE 'ProductTemp' RENAME TO 'Product'", database)

            // Party replaces ProviderAndConsumer under a new name, so there is a create and a copy
            // but no rename.
            execSQL("CREATE TABLE `Party` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `address` TEXT, " +
                    "`balance` REAL NOT NULL, `opening_balance` REAL NOT NULL, `thumbnail` TEXT, `role_id` INTEGER NOT NULL,  `person_status` INTEGER NOT NULL DEFAULT 1, `digital_id` TEXT, `lat_long` TEXT, `area_slug` TEXT, `category_slug` TEXT , `email` TEXT, `description` TEXT ,  `slug` TEXT , `business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT )",
                database)
            // Ids are kept and mirrored into slug, and the area and category integers become
            // area_slug and category_slug text.
            execSQL("INSERT INTO Party (`id`, `slug` ,`name`,`phone` , `address` , `balance`, `opening_balance`, `thumbnail`,`role_id`  ,`person_status`, `digital_id`, `lat_long`, `area_slug`, `category_slug`, `email` ,  `description`) " +
                    "select `id`, `id`, `name`,`phone` , `address` , `belance`, `openingBalance`   , `pic`,  `role` , `person_status`, `digital_id`, `lat_long`, `area`, `category`, `email` ,  `description` from ProviderAndConsumer ORDER BY 'id'",
                database)
            // Dropped only after the copy above has read from it.
            execSQL("DROP TABLE ProviderAndConsumer", database)

            // Expense types become Party rows after the explicit-id copy, so AUTOINCREMENT places
            // them above every copied id; each slug is 'EXP' plus the old id and role_id is
            // category plus 13, so ExpenseType id 2 in category 1 becomes slug 'EXP2' with role_id
            // 14.
            execSQL(
                "INSERT INTO Party ( `slug` ,`name`,`phone` , `address` , `balance`, `opening_balance`, `thumbnail`,`role_id`  ,`person_status`, `digital_id`, `lat_long`, `area_slug`, `category_slug`, `email` ,  `description`)" +
                        " select  ('EXP' || `id`), `title`,'' , '' , '', ''   , '', ( category+13) , '', '', '', '', '', '' ,  '' from ExpenseType ORDER BY 'id'",
                database
            )

            // Rewrites customerSlug for transactionType 8 and 9 into the same 'EXP' form, so
            // customerSlug 2 becomes 'EXP2' and still points at the Party row made above; it must
            // run before Transaction is copied into InventoryTransaction.
            execSQL(
                "UPDATE `Transaction` SET customerSlug = ('EXP' || customerSlug) where transactionType in (8,9) ",
                database
            )

            // Dropped only after its rows were copied into Party.
            execSQL("DROP TABLE ExpenseType", database)

            // typeId is not carried over, and status_id starts at 1.
            execSQL(
                "CREATE TABLE `QuantityUnitTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, "
                        + "`parent_slug` TEXT , `conversion_factor` REAL NOT NULL, `base_conversion_unit_slug` TEXT ,"
                        + "`status_id` INTEGER NOT NULL DEFAULT 1,  `slug` TEXT , "
                        + "`business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT )",
                database
            )
            // order becomes sort_order, and the parentSlug and baseConversionUnitSlug integers
            // turn into text slugs.
            execSQL(
                "INSERT INTO `QuantityUnitTemp` (`id` ,`slug` , `title`  , `sort_order` , `parent_slug`  , `conversion_factor` , " +
                        "`base_conversion_unit_slug` ) " +
                        "select `id` ,`id` , `title`  , `order` , `parentSlug`  , `conversionFactor` , `baseConversionUnitSlug` " +
                        "from `QuantityUnit` ORDER BY `id`  ",
                database
            )
            execSQL("DROP TABLE QuantityUnit", database)
            execSQL("ALTER TABLE 'QuantityUnitTemp' RENAME TO 'QuantityUnit'", database)

            execSQL(
                "CREATE TABLE `WareHouseTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `address` TEXT, "
                        + "`description` TEXT, `lat_long` TEXT, `thumbnail` TEXT, `type_id` INTEGER NOT NULL ,  `slug` TEXT , "
                        + "`business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT )",
                database
            )
            // mapCoordinates becomes lat_long, photoUrl becomes thumbnail and type becomes
            // type_id; a warehouse with id 1 gets slug '1', matching the stock rows copied below.
            execSQL(
                "INSERT INTO `WareHouseTemp` (`id`, `slug` , `title` , `address` , `description` , `lat_long` , `thumbnail`," +
                        "`type_id` ) select `id`, `id`, `title` , `address` , `description` , `mapCoordinates` , `photoUrl`,`type` from  `WareHouse` ORDER BY `id`",
                database
            )
            execSQL("DROP TABLE WareHouse", database)
            execSQL("ALTER TABLE 'WareHouseTemp' RENAME TO 'WareHouse'", database)

            // expenses and quantityUnit are not carried over; the new tax and discount columns
            // start at 0, and quantity_unit_slug is NULL for copied rows.
            execSQL(
                "CREATE TABLE `TransactionDetailTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + "`flat_tax` REAL NOT NULL DEFAULT 0.0,`flat_discount` REAL NOT NULL DEFAULT 0.0, `tax_type` INTEGER NOT NULL DEFAULT 0,"
                        + "`discount_type` INTEGER NOT NULL DEFAULT 0,  `transaction_slug` TEXT , `product_slug` TEXT, "
                        + "`quantity` REAL NOT NULL, `price` REAL NOT NULL, `profit` REAL NOT NULL, `quantity_unit_slug` TEXT ,  `slug` TEXT , "
                        + "`business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT  )",
                database
            )
            // transactionSlug and productSlug are copied into text columns, so detail rows point
            // at the slugs given to InventoryTransaction and Product.
            execSQL(
                "INSERT INTO TransactionDetailTemp (`id`, `slug` ," +
                        "`transaction_slug`, `product_slug`,`quantity`,`price`, " +
                        "`profit`  ) select `id`,  `id`, " +
                        "`transactionSlug`, `productSlug`,`quantity`,`price`, `profit`  " +
                        "from TransactionDetail ORDER BY `id` ",
                database
            )
            execSQL("DROP TABLE TransactionDetail", database)
            execSQL("ALTER TABLE 'TransactionDetailTemp' RENAME TO 'TransactionDetail'", database)

            // Replaces Transaction with a table of a new name, so no rename follows the copy.
            execSQL(
                "CREATE TABLE `InventoryTransaction` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`customer_slug` TEXT , `total_bill` REAL NOT NULL, `total_paid` REAL NOT NULL, `timestamp` TEXT , `discount` REAL NOT NULL, "
                        + "`payment_method_to_slug` TEXT, `payment_method_from_slug` TEXT, "
                        + "`transaction_type` INTEGER NOT NULL, `price_type_id` INTEGER NOT NULL, "
                        + "`additional_charges_slug` TEXT , `additional_charges_desc` TEXT , "
                        + "`additional_charges` REAL NOT NULL, `discount_type_id` INTEGER NOT NULL, "
                        + "`tax_type_id` INTEGER NOT NULL, `tax` REAL NOT NULL,  `description` TEXT , "
                        + "`status_id` INTEGER NOT NULL DEFAULT 1, `ware_house_slug_from` TEXT, `ware_house_slug_to` TEXT , "
                        + " `slug` TEXT , `business_slug` TEXT, `created_by` TEXT , `sync_status` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT, `updated_at` TEXT  )",
                database
            )
            // transactionSlug fills both id and slug, so transaction 42 becomes id 42 with slug
            // '42', the value its detail rows already hold in transaction_slug; the integer
            // timeStamp is stored as its digits in the TEXT timestamp column.
            execSQL(
                "INSERT INTO InventoryTransaction (`id`,`slug` , " +
                        "`customer_slug`, `total_bill` , `total_paid` , `timestamp` , `discount` , " +
                        "`payment_method_to_slug`, `payment_method_from_slug` , " +
                        "`transaction_type` , `price_type_id`, `additional_charges_slug` , " +
                        "`additional_charges_desc` , `additional_charges`, `discount_type_id`, `tax_type_id` , " +
                        "`tax`,  `description` , `status_id` , `ware_house_slug_from`, `ware_house_slug_to`) " +
                        "select `transactionSlug`, `transactionSlug`, " +
                        "`customerSlug`,`totalBill` , `totalPaid` , `timeStamp`, `discount` , " +
                        "`paymentMethodTo`, `paymentMethodFrom`, " +
                        "`transactionType` , `priceTypeId`, `additionalChargesType`, `additionalChargesDesc`, " +
                        "`additionalCharges`, `discountTypeId`, `taxTypeId` , `tax`,  " +
                        "`description` , `_status` , `ware_house_id_from`, `ware_house_id_to` " +
                        "from 'Transaction' ORDER BY 'transactionId' ",
                database
            )

            // Dropped only after the copy above.
            execSQL("DROP TABLE `Transaction`", database)

            // Removes stock rows that still hold the 0 default in either key, before the copy
            // below turns the keys into text and the unique product-and-warehouse index is built.
            execSQL("delete from ProductQuantities where productSlug = 0", database)
            execSQL("delete from ProductQuantities where wareHouseSlug = 0", database)

            // Unlike the other rebuilt tables, this one has no slug column; its unique key is the
            // product and warehouse pair.
            execSQL(
                "CREATE TABLE `ProductQuantitiesTemp` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`product_slug` TEXT, `warehouse_slug` TEXT, `opening_quantity` REAL NOT NULL, `current_quantity` REAL NOT NULL, "
                        + "`minimum_quantity` REAL NOT NULL, `maximum_quantity` REAL NOT NULL , "
                        + " `business_slug` TEXT ,`sync_status` INTEGER NOT NULL DEFAULT 0 )",
                database
            )
            execSQL(
                "INSERT INTO ProductQuantitiesTemp (`id`,  `product_slug` , " +
                        "`warehouse_slug` , `opening_quantity`, " +
                        "`current_quantity` , `minimum_quantity`, `maximum_quantity` ) " +
                        "select  `id`, `productSlug` , `wareHouseSlug` , `openingQuantity` , " +
                        "`currentQuantity`, `minimumQuantity` , `maxQuantity` " +
                        "from `ProductQuantities` ORDER BY `id`",
                database
            )
            execSQL("DROP TABLE ProductQuantities", database)
            execSQL("ALTER TABLE 'ProductQuantitiesTemp' RENAME TO 'ProductQuantities'", database)

            // A new empty table; sync_status has no default, so every insert into it must supply a
            // value.
            execSQL(
                "CREATE TABLE `DeletedRecords` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_slug` TEXT, `record_type` TEXT, `deletion_type` TEXT, "
                        + "`slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)",
                database
            )

            // Filled below with one row for each entity in four tables, holding its thumbnail as
            // local_url.
            execSQL(
                "CREATE TABLE `EntityMedia` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entity_name` TEXT, `entity_slug` TEXT, `local_url` TEXT, `url` TEXT, "
                        + "`media_type` TEXT, `action_required` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)",
                database
            )

            // Every product gets a row, whether or not it has a thumbnail; the enum values are
            // spliced into the SQL as quoted literals, and the slug is 'PR' plus the product slug,
            // so product '7' yields 'PR7'.
            execSQL(
                "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                        "'entity_name' ,  'media_type' , 'action_required'  , " +
                        "'sync_status') " +
                        "select `slug` , `thumbnail` , ('PR'  || `slug`) , '${EntityTypeEnum.ENTITY_TYPE_PRODUCT.entityName}', " +
                        "'${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', " +
                        "'${SyncStatusEnum.SYNC_STATUS_NONE.value}' " +
                        "from Product ORDER BY `id` ",
                database
            )

            // Party rows include the 'EXP' rows added above, which give slugs such as 'PRTEXP2'.
            execSQL(
                "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                        "'entity_name' ,  'media_type' , 'action_required' " +
                        " , 'sync_status') " +
                        "select `slug` , `thumbnail` , ('PRT' || `slug`) , " +
                        "'${EntityTypeEnum.ENTITY_TYPE_PARTY.entityName}', " +
                        "'${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', " +
                        "'${SyncStatusEnum.SYNC_STATUS_NONE.value}' from Party ORDER BY `id` ",
                database
            )

            // Category rows get the 'CAT' prefix, so category '3' yields 'CAT3'.
            execSQL(
                "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                        "'entity_name' ,  'media_type' , 'action_required' " +
                        " , 'sync_status') " +
                        "select `slug` , `thumbnail` , ('CAT' || `slug`) , " +
                        "'${EntityTypeEnum.ENTITY_TYPE_CATEGORY.entityName}', " +
                        "'${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', " +
                        "'${SyncStatusEnum.SYNC_STATUS_NONE.value}' from Category ORDER BY `id` ",
                database
            )

            // Warehouse rows get the 'WH' prefix; the four prefixes keep rows from different
            // tables apart in the EntityMedia slug column, which carries a unique index below.
            execSQL(
                "INSERT INTO  EntityMedia ('entity_slug', 'local_url' , 'slug' ," +
                        "'entity_name' ,  'media_type' , 'action_required' " +
                        " , 'sync_status') " +
                        "select `slug` , `thumbnail` , ('WH' || `slug`) , " +
                        "'${EntityTypeEnum.ENTITY_TYPE_WAREHOUSE.entityName}', " +
                        "'${MediaTypeEnum.MEDIA_TYPE_PHOTO.type}', '${MediaActionTypeEnum.ACTION_ADD.action}', " +
                        "'${SyncStatusEnum.SYNC_STATUS_NONE.value}' from WareHouse ORDER BY `id` ",
                database
            )
            // Index names follow Room's index_<Table>_<columns> pattern so they match the schema
            // Room expects. They are created after the data is copied, so a duplicate value makes
            // the statement fail, and the wrapper logs and rethrows that failure.
            execSQL("CREATE UNIQUE INDEX `index_Category_slug` ON `Category` (`slug`)", database)
            // DeletedRecords is still empty, so this index cannot fail here.
            execSQL("CREATE UNIQUE INDEX `index_DeletedRecords_slug` ON `DeletedRecords` (`slug`)", database)
            execSQL("CREATE UNIQUE INDEX `index_EntityMedia_slug` ON `EntityMedia` (`slug`)", database)
            execSQL(
                "CREATE UNIQUE INDEX `index_InventoryTransaction_slug` ON `InventoryTransaction` (`slug`)",
                database
            )
            // Party slugs are either copied ids or 'EXP' plus an id, and the two forms never share
            // a value.
            execSQL("CREATE UNIQUE INDEX `index_Party_slug` ON `Party` (`slug`)", database)
            execSQL("CREATE UNIQUE INDEX `index_PaymentMethod_slug` ON `PaymentMethod` (`slug`)", database)
            // The pair key allows only one stock row for each product in each warehouse.
            execSQL(
                "CREATE UNIQUE INDEX `index_ProductQuantities_product_slug_warehouse_slug` ON `ProductQuantities` (`product_slug`, `warehouse_slug`)",
                database
            )
            // Slugs copied from primary-key ids are distinct, so the unique index builds on the
            // copied rows.
            execSQL("CREATE UNIQUE INDEX `index_Product_slug` ON `Product` (`slug`)", database)
            execSQL("CREATE UNIQUE INDEX `index_QuantityUnit_slug` ON `QuantityUnit` (`slug`)", database)
            execSQL("CREATE UNIQUE INDEX `index_TransactionDetail_slug` ON `TransactionDetail` (`slug`)", database)
            execSQL("CREATE UNIQUE INDEX `index_WareHouse_slug` ON `WareHouse` (`slug`)", database)

            // Stamps every existing row of ten tables with the same business_slug constant, passed
            // as a bound argument; DeletedRecords is not updated, since it has no rows yet.
            execSQL("UPDATE  'Category' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'PaymentMethod' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'Product' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'Party' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'QuantityUnit' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'WareHouse' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'TransactionDetail' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'InventoryTransaction' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'ProductQuantities' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
            execSQL("UPDATE  'EntityMedia' set `business_slug` = ?", arrayOf(ConstantsBase.DUMMY_BUSINESS_SLUG), database)
        }
    }

    private val MIGRATION_18_19: Migration = object : Migration(18, 19) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The slug index is dropped before the composite index is built. If any transaction
            // holds two detail rows for the same product, the new unique index fails to build and
            // the failure is logged and rethrown.
            execSQL("DROP INDEX IF EXISTS `index_TransactionDetail_slug`", database)
            execSQL("DELETE FROM TransactionDetail where slug!=NULL", database)
            execSQL(
                "CREATE UNIQUE INDEX `index_TransactionDetail_transaction_slug_product_slug` " +
                        "ON `TransactionDetail` (`transaction_slug`, `product_slug`)",
                database
            )
        }
    }

    private val MIGRATION_19_20: Migration = object : Migration(19, 20) {
        override fun migrate(database: SupportSQLiteDatabase) {
            execSQL("ALTER TABLE `TransactionDetail`   ADD COLUMN `description` TEXT", database)
            // Existing rows all get recipe_slug '0', so each former unique (transaction_slug,
            // product_slug) pair stays unique once recipe_slug joins the key.
            execSQL("ALTER TABLE `TransactionDetail`   ADD COLUMN `recipe_slug` TEXT NOT NULL  DEFAULT  '0' ", database)
            // The two-column index is dropped first; if kept, it would still reject a product that
            // appears twice in one transaction under different recipes.
            execSQL("DROP INDEX IF EXISTS `index_TransactionDetail_transaction_slug_product_slug`", database)
            execSQL(
                "CREATE UNIQUE INDEX `index_TransactionDetail_transaction_slug_product_slug_recipe_slug` " +
                        "ON `TransactionDetail` (`transaction_slug`, `product_slug`, `recipe_slug`)",
                database
            )
            // A nullable column, so existing transactions read NULL.
            execSQL("ALTER TABLE 'InventoryTransaction'   ADD COLUMN 'shipping_address' TEXT", database)
            // ex converted products to fine product
            execSQL("update 'Product' set type_id = ${ProductTypeEnum.TYPE_FINE_PRODUCT.value}", database)
            // table for Recipe Ingredient
            execSQL(
                "CREATE TABLE `RecipeIngredients` ("
                        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_slug` TEXT, `ingredient_slug` TEXT, "
                        + "`quantity` REAL, `quantity_unit_slug` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, "
                        + "`sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)",
                database
            )
            // Allows only one row for each ingredient within a recipe.
            execSQL(
                "CREATE UNIQUE INDEX `index_RecipeIngredients_recipe_slug_ingredient_slug` " +
                        "ON `RecipeIngredients` (`recipe_slug`, `ingredient_slug`)",
                database
            )
            // Nullable text columns, so existing rows read NULL for parent_slug, expiry_date,
            // manufacturer and expiry_alert.
            execSQL("ALTER TABLE 'InventoryTransaction'  ADD COLUMN 'parent_slug' TEXT ", database)
            execSQL("ALTER TABLE 'Product'  ADD COLUMN 'expiry_date' TEXT ", database)
            execSQL("ALTER TABLE 'Product'  ADD COLUMN 'manufacturer' TEXT ", database)
            execSQL("ALTER TABLE 'Product'  ADD COLUMN 'expiry_alert' TEXT ", database)
        }
    }

    private val MIGRATION_20_21: Migration = object : Migration(20, 21) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Existing warehouses get status_id 0.
            execSQL("ALTER TABLE `WareHouse`  ADD COLUMN `status_id` Integer NOT NULL DEFAULT 0", database)
            // Sets status_id 0 on every payment method, replacing the 1 that the 17→18 rebuild
            // gave copied rows.
            execSQL("UPDATE PaymentMethod set status_id = 0 ", database)
        }
    }

    private val MIGRATION_21_22: Migration = object : Migration(21, 22) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Both new columns start at 0 for existing transactions.
            execSQL("ALTER TABLE `InventoryTransaction`  ADD COLUMN `state_id` Integer NOT NULL DEFAULT 0", database)
            execSQL("ALTER TABLE `InventoryTransaction`  ADD COLUMN `remind_at_milliseconds` Integer NOT NULL DEFAULT 0", database)
        }
    }

    private val MIGRATION_22_23: Migration = object : Migration(22, 23) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Business starts empty.
            execSQL("CREATE TABLE `Business` ("
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`title` TEXT, `slug` TEXT, `email` TEXT, "
                    + "`address` TEXT, `phone` TEXT, `logo` TEXT )",
                database
            )
            // SQLite treats NULLs as distinct in a unique index, so several Business rows may
            // leave slug NULL, while non-null slugs must all differ.
            execSQL("CREATE UNIQUE INDEX `index_Business_slug` ON `Business` (`slug`)", database)
        }
    }
}
