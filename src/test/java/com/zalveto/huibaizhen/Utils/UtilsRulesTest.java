package com.zalveto.huibaizhen.Utils;

import com.zalveto.huibaizhen.model.reconsitution.Item;
import com.zalveto.huibaizhen.model.transfer.InventoryInfo;
import com.zalveto.huibaizhen.model.transfer.InventoryItemInfo;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * String, date and list rules that screens rely on.
 */
public class UtilsRulesTest {

    @Test
    public void blankAndSame() {
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank("  "));
        // A null id concatenated with "" reads as a new order (CreateStockTransferActivity).
        assertTrue(StringUtils.isBlank(null + ""));
        // "0" is a value, not blank.
        assertFalse(StringUtils.isBlank("0"));
        assertTrue(StringUtils.isNotBlank(new StringBuilder("1")));
        assertTrue(StringUtils.isSame(null, null));
        assertFalse(StringUtils.isSame(null, "a"));
        assertEquals("1|2|3", StringUtils.join(Arrays.asList("1", "2", "3"), "|"));
        // getHostName keeps the scheme, host, port and the slash after them, and drops the path.
        assertEquals("http://127.0.0.1:8080/", StringUtils.getHostName("http://127.0.0.1:8080/apk/app.apk"));
    }

    @Test
    public void dates() {
        // 2020 is a leap year, so the day before 1 March is 29 February. Going back 0 days returns
        // the date as given.
        assertEquals("2020-02-29", Utils.getBeforeDate("2020-03-01", 1));
        assertEquals("2020-03-10", Utils.getBeforeDate("2020-03-10", 0));
        // Negative when the second date lies before the first, and zero for the same day.
        assertTrue(Utils.getTimeDifference("2020-03-10", "2020-03-09") < 0);
        assertEquals(0, Utils.getTimeDifference("2020-03-10", "2020-03-10"));
        // Today's task master is found by the first ten characters of its date.
        assertEquals(Utils.getCurrentDate(),
                Utils.formatDateString("/Date(" + System.currentTimeMillis() + "+0800)/").substring(0, 10));
        // A date not in the /Date(...)/ form comes back unchanged.
        assertEquals("2020-03-10T08:00:00", Utils.formatDateString("2020-03-10T08:00:00"));
    }

    @Test
    public void formsAndLists() {
        // stringEmpty is true only when no argument is empty, as these two asserts fix it.
        assertTrue(Utils.stringEmpty("a", "b"));
        assertFalse(Utils.stringEmpty("a", ""));
        assertEquals("12.50", Utils.moneyFormat("12.5"));

        // A null list gives null, not an empty string, while dellWithInv(null) below gives an
        // empty list.
        assertNull(Utils.stringItemIds(null));
        assertEquals("5,7,9", Utils.stringItemIds(Arrays.asList(item(5L), item(7L), item(9L))));

        // Lots are grouped by goods number in first-seen order: 7, then 5, with both 7 lots in the
        // first group.
        List<InventoryItemInfo> groups = Utils.dellWithInv(Arrays.asList(lot("7"), lot("5"), lot("7")));
        assertEquals(2, groups.size());
        assertEquals("7", groups.get(0).getGoodsNo());
        assertEquals(2, groups.get(0).getInventoryList().size());
        assertEquals(0, Utils.dellWithInv(null).size());
    }

    private static Item item(Long goodsId) {
        Item item = new Item();
        item.setGoodsId(goodsId);
        return item;
    }

    private static InventoryInfo lot(String goodsNo) {
        InventoryInfo info = new InventoryInfo();
        info.setGoodsNo(goodsNo);
        return info;
    }
}
