package com.cydalio.myutilslibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydalio.myutilslibrary.utils.json.JsonUtil;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The rules that the app's comments state for the library's string helpers. */
public class StringUtilTest {

    @Test
    public void beforeAfterDateCountsDaysFromToday() {
        Calendar week = Calendar.getInstance();
        week.add(Calendar.DAY_OF_MONTH, -7);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(week.getTime()), StringUtil.beforeAfterDate(-7));
    }

    @Test
    public void listsJoinWithCommasAndSplitBackIntoMutableLists() {
        assertEquals("a,b,c", StringUtil.listToStr(Arrays.asList("a", "b", "c")));
        List<String> back = StringUtil.strToList("a,b");
        back.add("c");
        assertEquals(Arrays.asList("a", "b", "c"), back);
        assertTrue(StringUtil.strToList("").isEmpty());
        assertEquals(3, StringUtil.splitStrToList("a.jpg,b.jpg,c.jpg", ",").size());
        assertEquals(Arrays.asList("x", "y"), StringUtil.splitStrToList("x#y", "#"));
        assertTrue(StringUtil.getSearchInfo(Arrays.asList("a", "b"), "b"));
        assertFalse(StringUtil.getSearchInfo(Arrays.asList("a", "b"), "c"));
        assertTrue(JsonUtil.jsonToList("", String.class).isEmpty());
    }

    @Test
    public void keysAndKeywordsAreCleaned() {
        assertEquals("ab", StringUtil.trimAll(" a\n b\t"));
        String hex = StringUtil.str2HexStr("图 1.jpg");
        assertEquals(hex, StringUtil.str2HexStr("图 1.jpg"));
        assertTrue(hex.matches("[0-9A-F]+"));
        assertTrue(StringUtil.isMobile("13812345678"));
        assertFalse(StringUtil.isMobile("1381234567"));
        assertEquals("850m", StringUtil.m2km("850"));
        assertEquals("1.3km", StringUtil.m2km("1260"));
    }
}
