package com.lordanex.mobileapp.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.lordanex.mobileapp.database.dao.B2BDataMigrationDao
import com.lordanex.mobileapp.database.dao.B2BDataMigrationDao_Impl
import com.lordanex.mobileapp.database.dao.BusinessDao
import com.lordanex.mobileapp.database.dao.BusinessDao_Impl
import com.lordanex.mobileapp.database.dao.CategoryDao
import com.lordanex.mobileapp.database.dao.CategoryDao_Impl
import com.lordanex.mobileapp.database.dao.DeletedRecordDao
import com.lordanex.mobileapp.database.dao.DeletedRecordDao_Impl
import com.lordanex.mobileapp.database.dao.EntityMediaDao
import com.lordanex.mobileapp.database.dao.EntityMediaDao_Impl
import com.lordanex.mobileapp.database.dao.PaymentMethodDao
import com.lordanex.mobileapp.database.dao.PaymentMethodDao_Impl
import com.lordanex.mobileapp.database.dao.PersonDao
import com.lordanex.mobileapp.database.dao.PersonDao_Impl
import com.lordanex.mobileapp.database.dao.ProductDao
import com.lordanex.mobileapp.database.dao.ProductDao_Impl
import com.lordanex.mobileapp.database.dao.ProductQuantitiesDao
import com.lordanex.mobileapp.database.dao.ProductQuantitiesDao_Impl
import com.lordanex.mobileapp.database.dao.QuantityUnitDao
import com.lordanex.mobileapp.database.dao.QuantityUnitDao_Impl
import com.lordanex.mobileapp.database.dao.RecipeIngredientsDao
import com.lordanex.mobileapp.database.dao.RecipeIngredientsDao_Impl
import com.lordanex.mobileapp.database.dao.TransactionDao
import com.lordanex.mobileapp.database.dao.TransactionDao_Impl
import com.lordanex.mobileapp.database.dao.TransactionDetailDao
import com.lordanex.mobileapp.database.dao.TransactionDetailDao_Impl
import com.lordanex.mobileapp.database.dao.TransactionProcessorDao
import com.lordanex.mobileapp.database.dao.TransactionProcessorDao_Impl
import com.lordanex.mobileapp.database.dao.WareHouseDao
import com.lordanex.mobileapp.database.dao.WareHouseDao_Impl

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ShopkeeperDatabase_Impl : ShopkeeperDatabase() {
  private val _personDao: Lazy<PersonDao> = lazy {
    PersonDao_Impl(this)
  }

  private val _productDao: Lazy<ProductDao> = lazy {
    ProductDao_Impl(this)
  }

  private val _transactionDao: Lazy<TransactionDao> = lazy {
    TransactionDao_Impl(this)
  }

  private val _transactionDetailDao: Lazy<TransactionDetailDao> = lazy {
    TransactionDetailDao_Impl(this)
  }

  private val _paymentMethodDao: Lazy<PaymentMethodDao> = lazy {
    PaymentMethodDao_Impl(this)
  }

  private val _quantityUnitDao: Lazy<QuantityUnitDao> = lazy {
    QuantityUnitDao_Impl(this)
  }

  private val _wareHouseDao: Lazy<WareHouseDao> = lazy {
    WareHouseDao_Impl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  private val _productQuantitiesDao: Lazy<ProductQuantitiesDao> = lazy {
    ProductQuantitiesDao_Impl(this)
  }

  private val _b2BDataMigrationDao: Lazy<B2BDataMigrationDao> = lazy {
    B2BDataMigrationDao_Impl(this)
  }

  private val _deletedRecordDao: Lazy<DeletedRecordDao> = lazy {
    DeletedRecordDao_Impl(this)
  }

  private val _entityMediaDao: Lazy<EntityMediaDao> = lazy {
    EntityMediaDao_Impl(this)
  }

  private val _transactionProcessorDao: Lazy<TransactionProcessorDao> = lazy {
    TransactionProcessorDao_Impl(this)
  }

  private val _recipeIngredientsDao: Lazy<RecipeIngredientsDao> = lazy {
    RecipeIngredientsDao_Impl(this)
  }

  private val _businessDao: Lazy<BusinessDao> = lazy {
    BusinessDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(23,
        "84f813c62cd3d535048744fcee80994c", "0867f8b7e7874b83171e6feaa9c46137") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Party` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phone` TEXT, `address` TEXT, `balance` REAL NOT NULL, `opening_balance` REAL NOT NULL, `thumbnail` TEXT, `role_id` INTEGER NOT NULL, `person_status` INTEGER NOT NULL DEFAULT 1, `digital_id` TEXT, `lat_long` TEXT, `area_slug` TEXT, `category_slug` TEXT, `email` TEXT, `description` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Party_slug` ON `Party` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `type_id` INTEGER NOT NULL, `tax_percentage` REAL NOT NULL, `discount_percentage` REAL NOT NULL, `retail_price` REAL NOT NULL, `wholesale_price` REAL NOT NULL, `thumbnail` TEXT, `purchase_price` REAL NOT NULL, `status_id` INTEGER NOT NULL DEFAULT 0, `digital_id` TEXT, `base_unit_slug` TEXT, `default_unit_slug` TEXT, `minimum_quantity_unit_slug` TEXT, `opening_quantity_unit_slug` TEXT, `category_slug` TEXT, `avg_purchase_price` REAL NOT NULL, `opening_quantity_purchase_price` REAL NOT NULL, `expiry_date` TEXT, `expiry_alert` TEXT, `manufacturer` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Product_slug` ON `Product` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InventoryTransaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_slug` TEXT, `parent_slug` TEXT, `total_bill` REAL NOT NULL, `total_paid` REAL NOT NULL, `timestamp` TEXT, `discount` REAL NOT NULL, `payment_method_to_slug` TEXT, `payment_method_from_slug` TEXT, `transaction_type` INTEGER NOT NULL, `price_type_id` INTEGER NOT NULL, `additional_charges_slug` TEXT, `additional_charges_desc` TEXT, `additional_charges` REAL NOT NULL, `discount_type_id` INTEGER NOT NULL, `tax_type_id` INTEGER NOT NULL, `tax` REAL NOT NULL, `description` TEXT, `shipping_address` TEXT, `status_id` INTEGER NOT NULL DEFAULT 1, `state_id` INTEGER NOT NULL DEFAULT 0, `remind_at_milliseconds` INTEGER NOT NULL DEFAULT 0, `ware_house_slug_from` TEXT, `ware_house_slug_to` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InventoryTransaction_slug` ON `InventoryTransaction` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TransactionDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transaction_slug` TEXT, `flat_tax` REAL NOT NULL, `tax_type` INTEGER NOT NULL, `flat_discount` REAL NOT NULL, `discount_type` INTEGER NOT NULL, `product_slug` TEXT, `description` TEXT, `recipe_slug` TEXT NOT NULL DEFAULT '0', `quantity` REAL NOT NULL, `price` REAL NOT NULL, `profit` REAL NOT NULL, `quantity_unit_slug` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TransactionDetail_transaction_slug_product_slug_recipe_slug` ON `TransactionDetail` (`transaction_slug`, `product_slug`, `recipe_slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuantityUnit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `sort_order` INTEGER NOT NULL, `parent_slug` TEXT, `conversion_factor` REAL NOT NULL, `base_conversion_unit_slug` TEXT, `status_id` INTEGER NOT NULL, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_QuantityUnit_slug` ON `QuantityUnit` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethod` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `amount` REAL NOT NULL, `opening_amount` REAL NOT NULL, `status_id` INTEGER NOT NULL, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_PaymentMethod_slug` ON `PaymentMethod` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WareHouse` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `address` TEXT, `description` TEXT, `lat_long` TEXT, `thumbnail` TEXT, `type_id` INTEGER NOT NULL, `status_id` INTEGER NOT NULL, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_WareHouse_slug` ON `WareHouse` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProductQuantities` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_slug` TEXT, `warehouse_slug` TEXT, `opening_quantity` REAL NOT NULL, `current_quantity` REAL NOT NULL, `minimum_quantity` REAL NOT NULL, `maximum_quantity` REAL NOT NULL, `business_slug` TEXT, `sync_status` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ProductQuantities_product_slug_warehouse_slug` ON `ProductQuantities` (`product_slug`, `warehouse_slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `description` TEXT, `thumbnail` TEXT, `type_id` INTEGER NOT NULL, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Category_slug` ON `Category` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DeletedRecords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `record_slug` TEXT, `record_type` TEXT, `deletion_type` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeletedRecords_slug` ON `DeletedRecords` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `EntityMedia` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entity_name` TEXT, `entity_slug` TEXT, `local_url` TEXT, `url` TEXT, `media_type` TEXT, `action_required` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_EntityMedia_slug` ON `EntityMedia` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecipeIngredients` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recipe_slug` TEXT, `ingredient_slug` TEXT, `quantity` REAL, `quantity_unit_slug` TEXT, `slug` TEXT, `business_slug` TEXT, `created_by` TEXT, `sync_status` INTEGER NOT NULL, `created_at` TEXT, `updated_at` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecipeIngredients_recipe_slug_ingredient_slug` ON `RecipeIngredients` (`recipe_slug`, `ingredient_slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Business` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `email` TEXT, `address` TEXT, `phone` TEXT, `logo` TEXT, `slug` TEXT)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Business_slug` ON `Business` (`slug`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '84f813c62cd3d535048744fcee80994c')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Party`")
        connection.execSQL("DROP TABLE IF EXISTS `Product`")
        connection.execSQL("DROP TABLE IF EXISTS `InventoryTransaction`")
        connection.execSQL("DROP TABLE IF EXISTS `TransactionDetail`")
        connection.execSQL("DROP TABLE IF EXISTS `QuantityUnit`")
        connection.execSQL("DROP TABLE IF EXISTS `PaymentMethod`")
        connection.execSQL("DROP TABLE IF EXISTS `WareHouse`")
        connection.execSQL("DROP TABLE IF EXISTS `ProductQuantities`")
        connection.execSQL("DROP TABLE IF EXISTS `Category`")
        connection.execSQL("DROP TABLE IF EXISTS `DeletedRecords`")
        connection.execSQL("DROP TABLE IF EXISTS `EntityMedia`")
        connection.execSQL("DROP TABLE IF EXISTS `RecipeIngredients`")
        connection.execSQL("DROP TABLE IF EXISTS `Business`")
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsParty: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsParty.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsParty.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsParty.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsParty.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsParty.put("balance", TableInfo.Column("balance", "REAL", true, 0, null, 1))
        _columnsParty.put("opening_balance", TableInfo.Column("opening_balance", "REAL", true, 0,
            null, 1))
        _columnsParty.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
        _columnsParty.put("role_id", TableInfo.Column("role_id", "INTEGER", true, 0, null, 1))
        _columnsParty.put("person_status", TableInfo.Column("person_status", "INTEGER", true, 0, "1",
            1))
        _columnsParty.put("digital_id", TableInfo.Column("digital_id", "TEXT", false, 0, null, 1))
        _columnsParty.put("lat_long", TableInfo.Column("lat_long", "TEXT", false, 0, null, 1))
        _columnsParty.put("area_slug", TableInfo.Column("area_slug", "TEXT", false, 0, null, 1))
        _columnsParty.put("category_slug", TableInfo.Column("category_slug", "TEXT", false, 0, null,
            1))
        _columnsParty.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsParty.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsParty.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsParty.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0, null,
            1))
        _columnsParty.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null, 1))
        _columnsParty.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1))
        _columnsParty.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, 1))
        _columnsParty.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, 1))
        val _foreignKeysParty: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParty: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesParty.add(TableInfo.Index("index_Party_slug", true, listOf("slug"), listOf("ASC")))
        val _infoParty: TableInfo = TableInfo("Party", _columnsParty, _foreignKeysParty,
            _indicesParty)
        val _existingParty: TableInfo = read(connection, "Party")
        if (!_infoParty.equals(_existingParty)) {
          return ValidationResult(false, """
              |Party(com.lordanex.mobileapp.database.entities.Party).
              | Expected:
              |""".trimMargin() + _infoParty + """
              |
              | Found:
              |""".trimMargin() + _existingParty)
        }
        val _columnsProduct: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProduct.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsProduct.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsProduct.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsProduct.put("type_id", TableInfo.Column("type_id", "INTEGER", true, 0, null, 1))
        _columnsProduct.put("tax_percentage", TableInfo.Column("tax_percentage", "REAL", true, 0,
            null, 1))
        _columnsProduct.put("discount_percentage", TableInfo.Column("discount_percentage", "REAL",
            true, 0, null, 1))
        _columnsProduct.put("retail_price", TableInfo.Column("retail_price", "REAL", true, 0, null,
            1))
        _columnsProduct.put("wholesale_price", TableInfo.Column("wholesale_price", "REAL", true, 0,
            null, 1))
        _columnsProduct.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
        _columnsProduct.put("purchase_price", TableInfo.Column("purchase_price", "REAL", true, 0,
            null, 1))
        _columnsProduct.put("status_id", TableInfo.Column("status_id", "INTEGER", true, 0, "0", 1))
        _columnsProduct.put("digital_id", TableInfo.Column("digital_id", "TEXT", false, 0, null, 1))
        _columnsProduct.put("base_unit_slug", TableInfo.Column("base_unit_slug", "TEXT", false, 0,
            null, 1))
        _columnsProduct.put("default_unit_slug", TableInfo.Column("default_unit_slug", "TEXT", false,
            0, null, 1))
        _columnsProduct.put("minimum_quantity_unit_slug", TableInfo.Column("minimum_quantity_unit_slug",
            "TEXT", false, 0, null, 1))
        _columnsProduct.put("opening_quantity_unit_slug", TableInfo.Column("opening_quantity_unit_slug",
            "TEXT", false, 0, null, 1))
        _columnsProduct.put("category_slug", TableInfo.Column("category_slug", "TEXT", false, 0,
            null, 1))
        _columnsProduct.put("avg_purchase_price", TableInfo.Column("avg_purchase_price", "REAL", true, 0,
            null, 1))
        _columnsProduct.put("opening_quantity_purchase_price",
            TableInfo.Column("opening_quantity_purchase_price", "REAL", true, 0, null, 1))
        _columnsProduct.put("expiry_date", TableInfo.Column("expiry_date", "TEXT", false, 0, null, 1))
        _columnsProduct.put("expiry_alert", TableInfo.Column("expiry_alert", "TEXT", false, 0, null,
            1))
        _columnsProduct.put("manufacturer", TableInfo.Column("manufacturer", "TEXT", false, 0, null,
            1))
        _columnsProduct.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsProduct.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0, null,
            1))
        _columnsProduct.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null, 1))
        _columnsProduct.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0, null, 1))
        _columnsProduct.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, 1))
        _columnsProduct.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, 1))
        val _foreignKeysProduct: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProduct: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProduct.add(TableInfo.Index("index_Product_slug", true, listOf("slug"), listOf("ASC")))
        val _infoProduct: TableInfo = TableInfo("Product", _columnsProduct, _foreignKeysProduct,
            _indicesProduct)
        val _existingProduct: TableInfo = read(connection, "Product")
        if (!_infoProduct.equals(_existingProduct)) {
          return ValidationResult(false, """
              |Product(com.lordanex.mobileapp.database.entities.Product).
              | Expected:
              |""".trimMargin() + _infoProduct + """
              |
              | Found:
              |""".trimMargin() + _existingProduct)
        }
        val _columnsInventoryTransaction: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsInventoryTransaction.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsInventoryTransaction.put("customer_slug", TableInfo.Column("customer_slug", "TEXT",
            false, 0, null, 1))
        _columnsInventoryTransaction.put("parent_slug", TableInfo.Column("parent_slug", "TEXT", false,
            0, null, 1))
        _columnsInventoryTransaction.put("total_bill", TableInfo.Column("total_bill", "REAL", true, 0,
            null, 1))
        _columnsInventoryTransaction.put("total_paid", TableInfo.Column("total_paid", "REAL", true, 0,
            null, 1))
        _columnsInventoryTransaction.put("timestamp", TableInfo.Column("timestamp", "TEXT", false, 0,
            null, 1))
        _columnsInventoryTransaction.put("discount", TableInfo.Column("discount", "REAL", true, 0,
            null, 1))
        _columnsInventoryTransaction.put("payment_method_to_slug",
            TableInfo.Column("payment_method_to_slug", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("payment_method_from_slug",
            TableInfo.Column("payment_method_from_slug", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("transaction_type", TableInfo.Column("transaction_type",
            "INTEGER", true, 0, null, 1))
        _columnsInventoryTransaction.put("price_type_id", TableInfo.Column("price_type_id", "INTEGER",
            true, 0, null, 1))
        _columnsInventoryTransaction.put("additional_charges_slug",
            TableInfo.Column("additional_charges_slug", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("additional_charges_desc",
            TableInfo.Column("additional_charges_desc", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("additional_charges",
            TableInfo.Column("additional_charges", "REAL", true, 0, null, 1))
        _columnsInventoryTransaction.put("discount_type_id", TableInfo.Column("discount_type_id",
            "INTEGER", true, 0, null, 1))
        _columnsInventoryTransaction.put("tax_type_id", TableInfo.Column("tax_type_id", "INTEGER",
            true, 0, null, 1))
        _columnsInventoryTransaction.put("tax", TableInfo.Column("tax", "REAL", true, 0, null, 1))
        _columnsInventoryTransaction.put("description", TableInfo.Column("description", "TEXT", false,
            0, null, 1))
        _columnsInventoryTransaction.put("shipping_address",
            TableInfo.Column("shipping_address", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("status_id", TableInfo.Column("status_id", "INTEGER", true,
            0, "1", 1))
        _columnsInventoryTransaction.put("state_id", TableInfo.Column("state_id", "INTEGER", true, 0,
            "0", 1))
        _columnsInventoryTransaction.put("remind_at_milliseconds",
            TableInfo.Column("remind_at_milliseconds", "INTEGER", true, 0, "0", 1))
        _columnsInventoryTransaction.put("ware_house_slug_from",
            TableInfo.Column("ware_house_slug_from", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("ware_house_slug_to",
            TableInfo.Column("ware_house_slug_to", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsInventoryTransaction.put("business_slug", TableInfo.Column("business_slug", "TEXT",
            false, 0, null, 1))
        _columnsInventoryTransaction.put("created_by", TableInfo.Column("created_by", "TEXT", false,
            0, null, 1))
        _columnsInventoryTransaction.put("sync_status", TableInfo.Column("sync_status", "INTEGER",
            true, 0, null, 1))
        _columnsInventoryTransaction.put("created_at", TableInfo.Column("created_at", "TEXT", false,
            0, null, 1))
        _columnsInventoryTransaction.put("updated_at", TableInfo.Column("updated_at", "TEXT", false,
            0, null, 1))
        val _foreignKeysInventoryTransaction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInventoryTransaction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesInventoryTransaction.add(TableInfo.Index("index_InventoryTransaction_slug", true,
            listOf("slug"), listOf("ASC")))
        val _infoInventoryTransaction: TableInfo = TableInfo("InventoryTransaction",
            _columnsInventoryTransaction, _foreignKeysInventoryTransaction,
            _indicesInventoryTransaction)
        val _existingInventoryTransaction: TableInfo = read(connection, "InventoryTransaction")
        if (!_infoInventoryTransaction.equals(_existingInventoryTransaction)) {
          return ValidationResult(false, """
              |InventoryTransaction(com.lordanex.mobileapp.database.entities.DbTransaction).
              | Expected:
              |""".trimMargin() + _infoInventoryTransaction + """
              |
              | Found:
              |""".trimMargin() + _existingInventoryTransaction)
        }
        val _columnsTransactionDetail: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTransactionDetail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTransactionDetail.put("transaction_slug", TableInfo.Column("transaction_slug", "TEXT",
            false, 0, null, 1))
        _columnsTransactionDetail.put("flat_tax", TableInfo.Column("flat_tax", "REAL", true, 0, null,
            1))
        _columnsTransactionDetail.put("tax_type", TableInfo.Column("tax_type", "INTEGER", true, 0,
            null, 1))
        _columnsTransactionDetail.put("flat_discount", TableInfo.Column("flat_discount", "REAL", true,
            0, null, 1))
        _columnsTransactionDetail.put("discount_type", TableInfo.Column("discount_type", "INTEGER",
            true, 0, null, 1))
        _columnsTransactionDetail.put("product_slug", TableInfo.Column("product_slug", "TEXT", false,
            0, null, 1))
        _columnsTransactionDetail.put("description", TableInfo.Column("description", "TEXT", false, 0,
            null, 1))
        _columnsTransactionDetail.put("recipe_slug", TableInfo.Column("recipe_slug", "TEXT", true, 0,
            "'0'", 1))
        _columnsTransactionDetail.put("quantity", TableInfo.Column("quantity", "REAL", true, 0, null,
            1))
        _columnsTransactionDetail.put("price", TableInfo.Column("price", "REAL", true, 0, null, 1))
        _columnsTransactionDetail.put("profit", TableInfo.Column("profit", "REAL", true, 0, null, 1))
        _columnsTransactionDetail.put("quantity_unit_slug", TableInfo.Column("quantity_unit_slug",
            "TEXT", false, 0, null, 1))
        _columnsTransactionDetail.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsTransactionDetail.put("business_slug", TableInfo.Column("business_slug", "TEXT", false,
            0, null, 1))
        _columnsTransactionDetail.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0,
            null, 1))
        _columnsTransactionDetail.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true,
            0, null, 1))
        _columnsTransactionDetail.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0,
            null, 1))
        _columnsTransactionDetail.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0,
            null, 1))
        val _foreignKeysTransactionDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTransactionDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTransactionDetail.add(TableInfo.Index("index_TransactionDetail_transaction_slug_product_slug_recipe_slug",
            true, listOf("transaction_slug", "product_slug", "recipe_slug"), listOf("ASC", "ASC", "ASC")))
        val _infoTransactionDetail: TableInfo = TableInfo("TransactionDetail",
            _columnsTransactionDetail, _foreignKeysTransactionDetail, _indicesTransactionDetail)
        val _existingTransactionDetail: TableInfo = read(connection, "TransactionDetail")
        if (!_infoTransactionDetail.equals(_existingTransactionDetail)) {
          return ValidationResult(false, """
              |TransactionDetail(com.lordanex.mobileapp.database.entities.TransactionDetail).
              | Expected:
              |""".trimMargin() + _infoTransactionDetail + """
              |
              | Found:
              |""".trimMargin() + _existingTransactionDetail)
        }
        val _columnsQuantityUnit: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsQuantityUnit.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsQuantityUnit.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsQuantityUnit.put("sort_order", TableInfo.Column("sort_order", "INTEGER", true, 0, null,
            1))
        _columnsQuantityUnit.put("parent_slug", TableInfo.Column("parent_slug", "TEXT", false, 0,
            null, 1))
        _columnsQuantityUnit.put("conversion_factor", TableInfo.Column("conversion_factor", "REAL",
            true, 0, null, 1))
        _columnsQuantityUnit.put("base_conversion_unit_slug",
            TableInfo.Column("base_conversion_unit_slug", "TEXT", false, 0, null, 1))
        _columnsQuantityUnit.put("status_id", TableInfo.Column("status_id", "INTEGER", true, 0, null,
            1))
        _columnsQuantityUnit.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsQuantityUnit.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0,
            null, 1))
        _columnsQuantityUnit.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null,
            1))
        _columnsQuantityUnit.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0, null,
            1))
        _columnsQuantityUnit.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null,
            1))
        _columnsQuantityUnit.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null,
            1))
        val _foreignKeysQuantityUnit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuantityUnit: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuantityUnit.add(TableInfo.Index("index_QuantityUnit_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoQuantityUnit: TableInfo = TableInfo("QuantityUnit", _columnsQuantityUnit,
            _foreignKeysQuantityUnit, _indicesQuantityUnit)
        val _existingQuantityUnit: TableInfo = read(connection, "QuantityUnit")
        if (!_infoQuantityUnit.equals(_existingQuantityUnit)) {
          return ValidationResult(false, """
              |QuantityUnit(com.lordanex.mobileapp.database.entities.QuantityUnit).
              | Expected:
              |""".trimMargin() + _infoQuantityUnit + """
              |
              | Found:
              |""".trimMargin() + _existingQuantityUnit)
        }
        val _columnsPaymentMethod: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPaymentMethod.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPaymentMethod.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsPaymentMethod.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            1))
        _columnsPaymentMethod.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, 1))
        _columnsPaymentMethod.put("opening_amount", TableInfo.Column("opening_amount", "REAL", true, 0,
            null, 1))
        _columnsPaymentMethod.put("status_id", TableInfo.Column("status_id", "INTEGER", true, 0, null,
            1))
        _columnsPaymentMethod.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsPaymentMethod.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0,
            null, 1))
        _columnsPaymentMethod.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null,
            1))
        _columnsPaymentMethod.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0,
            null, 1))
        _columnsPaymentMethod.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null,
            1))
        _columnsPaymentMethod.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null,
            1))
        val _foreignKeysPaymentMethod: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaymentMethod: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPaymentMethod.add(TableInfo.Index("index_PaymentMethod_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoPaymentMethod: TableInfo = TableInfo("PaymentMethod", _columnsPaymentMethod,
            _foreignKeysPaymentMethod, _indicesPaymentMethod)
        val _existingPaymentMethod: TableInfo = read(connection, "PaymentMethod")
        if (!_infoPaymentMethod.equals(_existingPaymentMethod)) {
          return ValidationResult(false, """
              |PaymentMethod(com.lordanex.mobileapp.database.entities.PaymentMethod).
              | Expected:
              |""".trimMargin() + _infoPaymentMethod + """
              |
              | Found:
              |""".trimMargin() + _existingPaymentMethod)
        }
        val _columnsWareHouse: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsWareHouse.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWareHouse.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
            1))
        _columnsWareHouse.put("lat_long", TableInfo.Column("lat_long", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("type_id", TableInfo.Column("type_id", "INTEGER", true, 0, null, 1))
        _columnsWareHouse.put("status_id", TableInfo.Column("status_id", "INTEGER", true, 0, null, 1))
        _columnsWareHouse.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0,
            null, 1))
        _columnsWareHouse.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0, null,
            1))
        _columnsWareHouse.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, 1))
        _columnsWareHouse.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, 1))
        val _foreignKeysWareHouse: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWareHouse: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWareHouse.add(TableInfo.Index("index_WareHouse_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoWareHouse: TableInfo = TableInfo("WareHouse", _columnsWareHouse, _foreignKeysWareHouse,
            _indicesWareHouse)
        val _existingWareHouse: TableInfo = read(connection, "WareHouse")
        if (!_infoWareHouse.equals(_existingWareHouse)) {
          return ValidationResult(false, """
              |WareHouse(com.lordanex.mobileapp.database.entities.WareHouse).
              | Expected:
              |""".trimMargin() + _infoWareHouse + """
              |
              | Found:
              |""".trimMargin() + _existingWareHouse)
        }
        val _columnsProductQuantities: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsProductQuantities.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsProductQuantities.put("product_slug", TableInfo.Column("product_slug", "TEXT", false,
            0, null, 1))
        _columnsProductQuantities.put("warehouse_slug", TableInfo.Column("warehouse_slug", "TEXT",
            false, 0, null, 1))
        _columnsProductQuantities.put("opening_quantity",
            TableInfo.Column("opening_quantity", "REAL", true, 0, null, 1))
        _columnsProductQuantities.put("current_quantity",
            TableInfo.Column("current_quantity", "REAL", true, 0, null, 1))
        _columnsProductQuantities.put("minimum_quantity",
            TableInfo.Column("minimum_quantity", "REAL", true, 0, null, 1))
        _columnsProductQuantities.put("maximum_quantity",
            TableInfo.Column("maximum_quantity", "REAL", true, 0, null, 1))
        _columnsProductQuantities.put("business_slug", TableInfo.Column("business_slug", "TEXT", false,
            0, null, 1))
        _columnsProductQuantities.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true,
            0, null, 1))
        val _foreignKeysProductQuantities: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProductQuantities: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProductQuantities.add(TableInfo.Index("index_ProductQuantities_product_slug_warehouse_slug",
            true, listOf("product_slug", "warehouse_slug"), listOf("ASC", "ASC")))
        val _infoProductQuantities: TableInfo = TableInfo("ProductQuantities",
            _columnsProductQuantities, _foreignKeysProductQuantities, _indicesProductQuantities)
        val _existingProductQuantities: TableInfo = read(connection, "ProductQuantities")
        if (!_infoProductQuantities.equals(_existingProductQuantities)) {
          return ValidationResult(false, """
              |ProductQuantities(com.lordanex.mobileapp.database.entities.ProductQuantities).
              | Expected:
              |""".trimMargin() + _infoProductQuantities + """
              |
              | Found:
              |""".trimMargin() + _existingProductQuantities)
        }
        val _columnsCategory: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsCategory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsCategory.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsCategory.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1))
        _columnsCategory.put("type_id", TableInfo.Column("type_id", "INTEGER", true, 0, null, 1))
        _columnsCategory.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsCategory.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0, null,
            1))
        _columnsCategory.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null, 1))
        _columnsCategory.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0, null,
            1))
        _columnsCategory.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null, 1))
        _columnsCategory.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null, 1))
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCategory.add(TableInfo.Index("index_Category_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoCategory: TableInfo = TableInfo("Category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        val _existingCategory: TableInfo = read(connection, "Category")
        if (!_infoCategory.equals(_existingCategory)) {
          return ValidationResult(false, """
              |Category(com.lordanex.mobileapp.database.entities.Category).
              | Expected:
              |""".trimMargin() + _infoCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCategory)
        }
        val _columnsDeletedRecords: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDeletedRecords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDeletedRecords.put("record_slug", TableInfo.Column("record_slug", "TEXT", false, 0,
            null, 1))
        _columnsDeletedRecords.put("record_type", TableInfo.Column("record_type", "TEXT", false, 0,
            null, 1))
        _columnsDeletedRecords.put("deletion_type", TableInfo.Column("deletion_type", "TEXT", false,
            0, null, 1))
        _columnsDeletedRecords.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsDeletedRecords.put("business_slug", TableInfo.Column("business_slug", "TEXT", false,
            0, null, 1))
        _columnsDeletedRecords.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null,
            1))
        _columnsDeletedRecords.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0,
            null, 1))
        _columnsDeletedRecords.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null,
            1))
        _columnsDeletedRecords.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null,
            1))
        val _foreignKeysDeletedRecords: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeletedRecords: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDeletedRecords.add(TableInfo.Index("index_DeletedRecords_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoDeletedRecords: TableInfo = TableInfo("DeletedRecords", _columnsDeletedRecords,
            _foreignKeysDeletedRecords, _indicesDeletedRecords)
        val _existingDeletedRecords: TableInfo = read(connection, "DeletedRecords")
        if (!_infoDeletedRecords.equals(_existingDeletedRecords)) {
          return ValidationResult(false, """
              |DeletedRecords(com.lordanex.mobileapp.database.entities.DeletedRecords).
              | Expected:
              |""".trimMargin() + _infoDeletedRecords + """
              |
              | Found:
              |""".trimMargin() + _existingDeletedRecords)
        }
        val _columnsEntityMedia: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsEntityMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEntityMedia.put("entity_name", TableInfo.Column("entity_name", "TEXT", false, 0, null,
            1))
        _columnsEntityMedia.put("entity_slug", TableInfo.Column("entity_slug", "TEXT", false, 0, null,
            1))
        _columnsEntityMedia.put("local_url", TableInfo.Column("local_url", "TEXT", false, 0, null, 1))
        _columnsEntityMedia.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
        _columnsEntityMedia.put("media_type", TableInfo.Column("media_type", "TEXT", false, 0, null,
            1))
        _columnsEntityMedia.put("action_required", TableInfo.Column("action_required", "TEXT", false,
            0, null, 1))
        _columnsEntityMedia.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsEntityMedia.put("business_slug", TableInfo.Column("business_slug", "TEXT", false, 0,
            null, 1))
        _columnsEntityMedia.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0, null,
            1))
        _columnsEntityMedia.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true, 0,
            null, 1))
        _columnsEntityMedia.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0, null,
            1))
        _columnsEntityMedia.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0, null,
            1))
        val _foreignKeysEntityMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEntityMedia: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesEntityMedia.add(TableInfo.Index("index_EntityMedia_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoEntityMedia: TableInfo = TableInfo("EntityMedia", _columnsEntityMedia,
            _foreignKeysEntityMedia, _indicesEntityMedia)
        val _existingEntityMedia: TableInfo = read(connection, "EntityMedia")
        if (!_infoEntityMedia.equals(_existingEntityMedia)) {
          return ValidationResult(false, """
              |EntityMedia(com.lordanex.mobileapp.database.entities.EntityMedia).
              | Expected:
              |""".trimMargin() + _infoEntityMedia + """
              |
              | Found:
              |""".trimMargin() + _existingEntityMedia)
        }
        val _columnsRecipeIngredients: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRecipeIngredients.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRecipeIngredients.put("recipe_slug", TableInfo.Column("recipe_slug", "TEXT", false, 0,
            null, 1))
        _columnsRecipeIngredients.put("ingredient_slug", TableInfo.Column("ingredient_slug", "TEXT",
            false, 0, null, 1))
        _columnsRecipeIngredients.put("quantity", TableInfo.Column("quantity", "REAL", false, 0, null,
            1))
        _columnsRecipeIngredients.put("quantity_unit_slug",
            TableInfo.Column("quantity_unit_slug", "TEXT", false, 0, null, 1))
        _columnsRecipeIngredients.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        _columnsRecipeIngredients.put("business_slug", TableInfo.Column("business_slug", "TEXT", false,
            0, null, 1))
        _columnsRecipeIngredients.put("created_by", TableInfo.Column("created_by", "TEXT", false, 0,
            null, 1))
        _columnsRecipeIngredients.put("sync_status", TableInfo.Column("sync_status", "INTEGER", true,
            0, null, 1))
        _columnsRecipeIngredients.put("created_at", TableInfo.Column("created_at", "TEXT", false, 0,
            null, 1))
        _columnsRecipeIngredients.put("updated_at", TableInfo.Column("updated_at", "TEXT", false, 0,
            null, 1))
        val _foreignKeysRecipeIngredients: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecipeIngredients: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRecipeIngredients.add(TableInfo.Index("index_RecipeIngredients_recipe_slug_ingredient_slug",
            true, listOf("recipe_slug", "ingredient_slug"), listOf("ASC", "ASC")))
        val _infoRecipeIngredients: TableInfo = TableInfo("RecipeIngredients",
            _columnsRecipeIngredients, _foreignKeysRecipeIngredients, _indicesRecipeIngredients)
        val _existingRecipeIngredients: TableInfo = read(connection, "RecipeIngredients")
        if (!_infoRecipeIngredients.equals(_existingRecipeIngredients)) {
          return ValidationResult(false, """
              |RecipeIngredients(com.lordanex.mobileapp.database.entities.RecipeIngredients).
              | Expected:
              |""".trimMargin() + _infoRecipeIngredients + """
              |
              | Found:
              |""".trimMargin() + _existingRecipeIngredients)
        }
        val _columnsBusiness: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBusiness.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBusiness.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsBusiness.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsBusiness.put("address", TableInfo.Column("address", "TEXT", false, 0, null, 1))
        _columnsBusiness.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, 1))
        _columnsBusiness.put("logo", TableInfo.Column("logo", "TEXT", false, 0, null, 1))
        _columnsBusiness.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
        val _foreignKeysBusiness: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBusiness: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBusiness.add(TableInfo.Index("index_Business_slug", true, listOf("slug"),
            listOf("ASC")))
        val _infoBusiness: TableInfo = TableInfo("Business", _columnsBusiness, _foreignKeysBusiness,
            _indicesBusiness)
        val _existingBusiness: TableInfo = read(connection, "Business")
        if (!_infoBusiness.equals(_existingBusiness)) {
          return ValidationResult(false, """
              |Business(com.lordanex.mobileapp.database.entities.Business).
              | Expected:
              |""".trimMargin() + _infoBusiness + """
              |
              | Found:
              |""".trimMargin() + _existingBusiness)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Party", "Product",
        "InventoryTransaction", "TransactionDetail", "QuantityUnit", "PaymentMethod", "WareHouse",
        "ProductQuantities", "Category", "DeletedRecords", "EntityMedia", "RecipeIngredients",
        "Business")
  }

  public override fun clearAllTables() {
    super.performClear(false, "Party", "Product", "InventoryTransaction", "TransactionDetail",
        "QuantityUnit", "PaymentMethod", "WareHouse", "ProductQuantities", "Category",
        "DeletedRecords", "EntityMedia", "RecipeIngredients", "Business")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PersonDao::class, PersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductDao::class, ProductDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionDao::class, TransactionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionDetailDao::class,
        TransactionDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PaymentMethodDao::class, PaymentMethodDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuantityUnitDao::class, QuantityUnitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WareHouseDao::class, WareHouseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProductQuantitiesDao::class,
        ProductQuantitiesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(B2BDataMigrationDao::class,
        B2BDataMigrationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeletedRecordDao::class, DeletedRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EntityMediaDao::class, EntityMediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TransactionProcessorDao::class,
        TransactionProcessorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecipeIngredientsDao::class,
        RecipeIngredientsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BusinessDao::class, BusinessDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getPersonsDao(): PersonDao = _personDao.value

  public override fun getProductDao(): ProductDao = _productDao.value

  public override fun getTransactionDao(): TransactionDao = _transactionDao.value

  public override fun getTransactionDetailDao(): TransactionDetailDao = _transactionDetailDao.value

  public override fun getPaymentMethodDao(): PaymentMethodDao = _paymentMethodDao.value

  public override fun getQuantityUnitDao(): QuantityUnitDao = _quantityUnitDao.value

  public override fun getWareHouseDao(): WareHouseDao = _wareHouseDao.value

  public override fun getCategoryDao(): CategoryDao = _categoryDao.value

  public override fun getProductQuantitiesDao(): ProductQuantitiesDao = _productQuantitiesDao.value

  public override fun getB2BDataMigrationDao(): B2BDataMigrationDao = _b2BDataMigrationDao.value

  public override fun getDeletedRecordsDao(): DeletedRecordDao = _deletedRecordDao.value

  public override fun getEntityMediaDao(): EntityMediaDao = _entityMediaDao.value

  public override fun getTransactionProcessorDao(): TransactionProcessorDao =
      _transactionProcessorDao.value

  public override fun getRecipeIngredientsDao(): RecipeIngredientsDao =
      _recipeIngredientsDao.value

  public override fun getBusinessDao(): BusinessDao = _businessDao.value
}
