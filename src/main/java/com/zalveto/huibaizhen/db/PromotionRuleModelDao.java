package com.zalveto.huibaizhen.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalveto.huibaizhen.model.PromotionRuleModel;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PROMOTION_RULE_MODEL".
*/
@NBSInstrumented
public class PromotionRuleModelDao extends AbstractDao<PromotionRuleModel, Long> {

    /**
     * This name must match the quoted table name that createTable and dropTable repeat as a
     * literal.
     */
    public static final String TABLENAME = "PROMOTION_RULE_MODEL";

    /**
     * Properties of entity PromotionRuleModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal is tied to three other places. It is the column position in
         * createTable. Plus one, it is the bind index in both bindValues methods. Added to offset,
         * it is the cursor column in readEntity. For example, Custrecord8 has ordinal 23, binds at
         * index 24 and is read from offset + 23. Adding or reordering a column means changing all
         * of these together.
         */
        public final static Property Internalid = new Property(0, long.class, "internalid", true, "Internalid");
        public final static Property Name = new Property(1, String.class, "name", false, "Name");
        /**
         * This field is a primitive int, so it always has a value. The matching column is declared
         * NOT NULL.
         */
        public final static Property CuXiaoGuiZhe = new Property(2, int.class, "cuXiaoGuiZhe", false, "CuXiaoGuiZhe");
        public final static Property Description = new Property(3, String.class, "description", false, "Description");
        public final static Property GouMaiShangPin = new Property(4, String.class, "gouMaiShangPin", false, "GouMaiShangPin");
        public final static Property Jian = new Property(5, String.class, "jian", false, "Jian");
        public final static Property StartDate = new Property(6, String.class, "startDate", false, "StartDate");
        public final static Property JieZhiRiQi = new Property(7, String.class, "jieZhiRiQi", false, "JieZhiRiQi");
        public final static Property Leibie1 = new Property(8, String.class, "leibie1", false, "Leibie1");
        public final static Property Leibie2 = new Property(9, String.class, "leibie2", false, "Leibie2");
        public final static Property Leibie3 = new Property(10, String.class, "leibie3", false, "Leibie3");
        public final static Property Leibie4 = new Property(11, String.class, "leibie4", false, "Leibie4");
        public final static Property Quantity1 = new Property(12, String.class, "quantity1", false, "Quantity1");
        public final static Property Quantity2 = new Property(13, String.class, "quantity2", false, "Quantity2");
        public final static Property Quantity3 = new Property(14, String.class, "quantity3", false, "Quantity3");
        public final static Property Quantity4 = new Property(15, String.class, "quantity4", false, "Quantity4");
        public final static Property TotalAmount = new Property(16, String.class, "totalAmount", false, "TotalAmount");
        public final static Property XiangShouZheKouShangPin = new Property(17, String.class, "xiangShouZheKouShangPin", false, "XiangShouZheKouShangPin");
        public final static Property ZengSongShangPin = new Property(18, String.class, "zengSongShangPin", false, "ZengSongShangPin");
        public final static Property Custrecord3 = new Property(19, String.class, "custrecord3", false, "Custrecord3");
        public final static Property Custrecord_tn_chuxiaoquyu = new Property(20, String.class, "custrecord_tn_chuxiaoquyu", false, "Custrecord_tn_chuxiaoquyu");
        public final static Property Status = new Property(21, String.class, "status", false, "Status");
        public final static Property Custrecord_tn_item2 = new Property(22, String.class, "custrecord_tn_item2", false, "Custrecord_tn_item2");
        /**
         * This is a primitive int and its column is NOT NULL, like CuXiaoGuiZhe. Every other
         * non-key column is a nullable TEXT.
         */
        public final static Property Custrecord8 = new Property(23, int.class, "custrecord8", false, "Custrecord8");
        public final static Property Custrecord9 = new Property(24, String.class, "custrecord9", false, "Custrecord9");
        public final static Property Custrecord10 = new Property(25, String.class, "custrecord10", false, "Custrecord10");
        public final static Property Custrecord11 = new Property(26, String.class, "custrecord11", false, "Custrecord11");
        public final static Property Custrecord12 = new Property(27, String.class, "custrecord12", false, "Custrecord12");
        public final static Property Custrecord13 = new Property(28, String.class, "custrecord13", false, "Custrecord13");
        public final static Property Custrecord14 = new Property(29, String.class, "custrecord14", false, "Custrecord14");
        public final static Property Custrecord15 = new Property(30, String.class, "custrecord15", false, "Custrecord15");
        public final static Property Custrecord16 = new Property(31, String.class, "custrecord16", false, "Custrecord16");
    }


    public PromotionRuleModelDao(DaoConfig config) {
        super(config);
    }
    
    public PromotionRuleModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order and NOT NULL flags here must match the Properties ordinals and the
        // bindValues indexes. Internalid is an INTEGER PRIMARY KEY, so it is the rowid alias; a
        // second row with the same internalid fails the insert.
        String sql = "CREATE TABLE " + constraint + "\"PROMOTION_RULE_MODEL\" (" + //
                "\"Internalid\" INTEGER PRIMARY KEY NOT NULL ," + // 0: internalid
                "\"Name\" TEXT," + // 1: name
                "\"CuXiaoGuiZhe\" INTEGER NOT NULL ," + // 2: cuXiaoGuiZhe
                "\"Description\" TEXT," + // 3: description
                "\"GouMaiShangPin\" TEXT," + // 4: gouMaiShangPin
                "\"Jian\" TEXT," + // 5: jian
                "\"StartDate\" TEXT," + // 6: startDate
                "\"JieZhiRiQi\" TEXT," + // 7: jieZhiRiQi
                "\"Leibie1\" TEXT," + // 8: leibie1
                "\"Leibie2\" TEXT," + // 9: leibie2
                "\"Leibie3\" TEXT," + // 10: leibie3
                "\"Leibie4\" TEXT," + // 11: leibie4
                "\"Quantity1\" TEXT," + // 12: quantity1
                "\"Quantity2\" TEXT," + // 13: quantity2
                "\"Quantity3\" TEXT," + // 14: quantity3
                "\"Quantity4\" TEXT," + // 15: quantity4
                "\"TotalAmount\" TEXT," + // 16: totalAmount
                "\"XiangShouZheKouShangPin\" TEXT," + // 17: xiangShouZheKouShangPin
                "\"ZengSongShangPin\" TEXT," + // 18: zengSongShangPin
                "\"Custrecord3\" TEXT," + // 19: custrecord3
                "\"Custrecord_tn_chuxiaoquyu\" TEXT," + // 20: custrecord_tn_chuxiaoquyu
                "\"Status\" TEXT," + // 21: status
                "\"Custrecord_tn_item2\" TEXT," + // 22: custrecord_tn_item2
                "\"Custrecord8\" INTEGER NOT NULL ," + // 23: custrecord8
                "\"Custrecord9\" TEXT," + // 24: custrecord9
                "\"Custrecord10\" TEXT," + // 25: custrecord10
                "\"Custrecord11\" TEXT," + // 26: custrecord11
                "\"Custrecord12\" TEXT," + // 27: custrecord12
                "\"Custrecord13\" TEXT," + // 28: custrecord13
                "\"Custrecord14\" TEXT," + // 29: custrecord14
                "\"Custrecord15\" TEXT," + // 30: custrecord15
                "\"Custrecord16\" TEXT);"; // 31: custrecord16
        // Both branches run the same SQL. A plain SQLiteDatabase goes through
        // NBSSQLiteInstrumentation instead of db.execSQL, so edits to sql affect both paths.
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table deletes every stored rule. Without ifExists the statement fails if
        // the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROMOTION_RULE_MODEL\"";
        if (!((Object) db instanceof SQLiteDatabase)) {
            db.execSQL(sql);
        } else {
            NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) db, sql);
        }
    }

    /**
     * This overload and the SQLiteStatement overload below must bind the same fields at the same
     * indexes. Bind indexes are 1-based, so index = Property ordinal + 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PromotionRuleModel entity) {
        // Null string fields are skipped instead of bound. They end up NULL only because this call
        // reset every parameter first. Without it, a value from an earlier entity bound on the
        // same statement could remain.
        stmt.clearBindings();
        // The key is a primitive long and is always bound. An entity whose internalid was never
        // set is stored under key 0 rather than getting a generated row id.
        stmt.bindLong(1, entity.getInternalid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Primitive int fields (this one and custrecord8 at index 24) are bound unconditionally to
        // match their NOT NULL columns.
        stmt.bindLong(3, entity.getCuXiaoGuiZhe());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String gouMaiShangPin = entity.getGouMaiShangPin();
        if (gouMaiShangPin != null) {
            stmt.bindString(5, gouMaiShangPin);
        }
 
        String jian = entity.getJian();
        if (jian != null) {
            stmt.bindString(6, jian);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String jieZhiRiQi = entity.getJieZhiRiQi();
        if (jieZhiRiQi != null) {
            stmt.bindString(8, jieZhiRiQi);
        }
 
        String leibie1 = entity.getLeibie1();
        if (leibie1 != null) {
            stmt.bindString(9, leibie1);
        }
 
        String leibie2 = entity.getLeibie2();
        if (leibie2 != null) {
            stmt.bindString(10, leibie2);
        }
 
        String leibie3 = entity.getLeibie3();
        if (leibie3 != null) {
            stmt.bindString(11, leibie3);
        }
 
        String leibie4 = entity.getLeibie4();
        if (leibie4 != null) {
            stmt.bindString(12, leibie4);
        }
 
        String quantity1 = entity.getQuantity1();
        if (quantity1 != null) {
            stmt.bindString(13, quantity1);
        }
 
        String quantity2 = entity.getQuantity2();
        if (quantity2 != null) {
            stmt.bindString(14, quantity2);
        }
 
        String quantity3 = entity.getQuantity3();
        if (quantity3 != null) {
            stmt.bindString(15, quantity3);
        }
 
        String quantity4 = entity.getQuantity4();
        if (quantity4 != null) {
            stmt.bindString(16, quantity4);
        }
 
        String totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindString(17, totalAmount);
        }
 
        String xiangShouZheKouShangPin = entity.getXiangShouZheKouShangPin();
        if (xiangShouZheKouShangPin != null) {
            stmt.bindString(18, xiangShouZheKouShangPin);
        }
 
        String zengSongShangPin = entity.getZengSongShangPin();
        if (zengSongShangPin != null) {
            stmt.bindString(19, zengSongShangPin);
        }
 
        String custrecord3 = entity.getCustrecord3();
        if (custrecord3 != null) {
            stmt.bindString(20, custrecord3);
        }
 
        String custrecord_tn_chuxiaoquyu = entity.getCustrecord_tn_chuxiaoquyu();
        if (custrecord_tn_chuxiaoquyu != null) {
            stmt.bindString(21, custrecord_tn_chuxiaoquyu);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(22, status);
        }
 
        String custrecord_tn_item2 = entity.getCustrecord_tn_item2();
        if (custrecord_tn_item2 != null) {
            stmt.bindString(23, custrecord_tn_item2);
        }
        stmt.bindLong(24, entity.getCustrecord8());
 
        String custrecord9 = entity.getCustrecord9();
        if (custrecord9 != null) {
            stmt.bindString(25, custrecord9);
        }
 
        String custrecord10 = entity.getCustrecord10();
        if (custrecord10 != null) {
            stmt.bindString(26, custrecord10);
        }
 
        String custrecord11 = entity.getCustrecord11();
        if (custrecord11 != null) {
            stmt.bindString(27, custrecord11);
        }
 
        String custrecord12 = entity.getCustrecord12();
        if (custrecord12 != null) {
            stmt.bindString(28, custrecord12);
        }
 
        String custrecord13 = entity.getCustrecord13();
        if (custrecord13 != null) {
            stmt.bindString(29, custrecord13);
        }
 
        String custrecord14 = entity.getCustrecord14();
        if (custrecord14 != null) {
            stmt.bindString(30, custrecord14);
        }
 
        String custrecord15 = entity.getCustrecord15();
        if (custrecord15 != null) {
            stmt.bindString(31, custrecord15);
        }
 
        String custrecord16 = entity.getCustrecord16();
        if (custrecord16 != null) {
            stmt.bindString(32, custrecord16);
        }
    }

    /**
     * This overload mirrors the DatabaseStatement overload above field for field. A change to one
     * must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PromotionRuleModel entity) {
        // This reset is what makes the skipped null fields bind as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getInternalid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCuXiaoGuiZhe());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }
 
        String gouMaiShangPin = entity.getGouMaiShangPin();
        if (gouMaiShangPin != null) {
            stmt.bindString(5, gouMaiShangPin);
        }
 
        String jian = entity.getJian();
        if (jian != null) {
            stmt.bindString(6, jian);
        }
 
        String startDate = entity.getStartDate();
        if (startDate != null) {
            stmt.bindString(7, startDate);
        }
 
        String jieZhiRiQi = entity.getJieZhiRiQi();
        if (jieZhiRiQi != null) {
            stmt.bindString(8, jieZhiRiQi);
        }
 
        String leibie1 = entity.getLeibie1();
        if (leibie1 != null) {
            stmt.bindString(9, leibie1);
        }
 
        String leibie2 = entity.getLeibie2();
        if (leibie2 != null) {
            stmt.bindString(10, leibie2);
        }
 
        String leibie3 = entity.getLeibie3();
        if (leibie3 != null) {
            stmt.bindString(11, leibie3);
        }
 
        String leibie4 = entity.getLeibie4();
        if (leibie4 != null) {
            stmt.bindString(12, leibie4);
        }
 
        String quantity1 = entity.getQuantity1();
        if (quantity1 != null) {
            stmt.bindString(13, quantity1);
        }
 
        String quantity2 = entity.getQuantity2();
        if (quantity2 != null) {
            stmt.bindString(14, quantity2);
        }
 
        String quantity3 = entity.getQuantity3();
        if (quantity3 != null) {
            stmt.bindString(15, quantity3);
        }
 
        String quantity4 = entity.getQuantity4();
        if (quantity4 != null) {
            stmt.bindString(16, quantity4);
        }
 
        String totalAmount = entity.getTotalAmount();
        if (totalAmount != null) {
            stmt.bindString(17, totalAmount);
        }
 
        String xiangShouZheKouShangPin = entity.getXiangShouZheKouShangPin();
        if (xiangShouZheKouShangPin != null) {
            stmt.bindString(18, xiangShouZheKouShangPin);
        }
 
        String zengSongShangPin = entity.getZengSongShangPin();
        if (zengSongShangPin != null) {
            stmt.bindString(19, zengSongShangPin);
        }
 
        String custrecord3 = entity.getCustrecord3();
        if (custrecord3 != null) {
            stmt.bindString(20, custrecord3);
        }
 
        String custrecord_tn_chuxiaoquyu = entity.getCustrecord_tn_chuxiaoquyu();
        if (custrecord_tn_chuxiaoquyu != null) {
            stmt.bindString(21, custrecord_tn_chuxiaoquyu);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(22, status);
        }
 
        String custrecord_tn_item2 = entity.getCustrecord_tn_item2();
        if (custrecord_tn_item2 != null) {
            stmt.bindString(23, custrecord_tn_item2);
        }
        stmt.bindLong(24, entity.getCustrecord8());
 
        String custrecord9 = entity.getCustrecord9();
        if (custrecord9 != null) {
            stmt.bindString(25, custrecord9);
        }
 
        String custrecord10 = entity.getCustrecord10();
        if (custrecord10 != null) {
            stmt.bindString(26, custrecord10);
        }
 
        String custrecord11 = entity.getCustrecord11();
        if (custrecord11 != null) {
            stmt.bindString(27, custrecord11);
        }
 
        String custrecord12 = entity.getCustrecord12();
        if (custrecord12 != null) {
            stmt.bindString(28, custrecord12);
        }
 
        String custrecord13 = entity.getCustrecord13();
        if (custrecord13 != null) {
            stmt.bindString(29, custrecord13);
        }
 
        String custrecord14 = entity.getCustrecord14();
        if (custrecord14 != null) {
            stmt.bindString(30, custrecord14);
        }
 
        String custrecord15 = entity.getCustrecord15();
        if (custrecord15 != null) {
            stmt.bindString(31, custrecord15);
        }
 
        String custrecord16 = entity.getCustrecord16();
        if (custrecord16 != null) {
            stmt.bindString(32, custrecord16);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // There is no isNull check because the key column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    /**
     * offset is the index of this entity's first column in the cursor row. Every field is read at
     * offset + ordinal, so the entity's columns need not start at 0 in a result set.
     */
    @Override
    public PromotionRuleModel readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the column order. TEXT columns map NULL to null; the
        // two INTEGER NOT NULL columns are read directly as int.
        PromotionRuleModel entity = new PromotionRuleModel( //
            cursor.getLong(offset + 0), // internalid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // cuXiaoGuiZhe
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gouMaiShangPin
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // jian
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // startDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // jieZhiRiQi
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // leibie1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // leibie2
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // leibie3
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // leibie4
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // quantity1
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // quantity2
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // quantity3
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // quantity4
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // totalAmount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // xiangShouZheKouShangPin
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // zengSongShangPin
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // custrecord3
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // custrecord_tn_chuxiaoquyu
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // status
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // custrecord_tn_item2
            cursor.getInt(offset + 23), // custrecord8
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // custrecord9
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // custrecord10
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // custrecord11
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // custrecord12
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // custrecord13
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // custrecord14
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // custrecord15
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31) // custrecord16
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place. Every field is overwritten, and a NULL column sets
     * the field back to null.
     */
    @Override
    public void readEntity(Cursor cursor, PromotionRuleModel entity, int offset) {
        entity.setInternalid(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCuXiaoGuiZhe(cursor.getInt(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGouMaiShangPin(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setJian(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJieZhiRiQi(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLeibie1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLeibie2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLeibie3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLeibie4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setQuantity1(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQuantity2(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setQuantity3(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setQuantity4(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTotalAmount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setXiangShouZheKouShangPin(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setZengSongShangPin(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCustrecord3(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCustrecord_tn_chuxiaoquyu(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setStatus(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCustrecord_tn_item2(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCustrecord8(cursor.getInt(offset + 23));
        entity.setCustrecord9(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCustrecord10(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCustrecord11(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setCustrecord12(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCustrecord13(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setCustrecord14(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCustrecord15(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setCustrecord16(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PromotionRuleModel entity, long rowId) {
        // internalid is the rowid alias, so rowId equals the key that was bound at index 1.
        // Setting it again keeps the entity and the stored row consistent.
        entity.setInternalid(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PromotionRuleModel entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getInternalid();
        } else {
            return null;
        }
    }

    /**
     * The key is a primitive long, so there is no absent state to test. Every call to this method
     * throws.
     */
    @Override
    public boolean hasKey(PromotionRuleModel entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true allows existing rows to be updated through this DAO, matched by internalid.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
