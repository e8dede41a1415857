/*
 * Checks that BindDataParser.parseOpenInstallData turns install bind data given as JSON, as a URL
 * with a query, or as key=value pairs into a params map, and that it keeps the channel code when
 * the data is empty.
 */
package com.calrelio.fast.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The install attribution that the guest login sends on: JSON, URL and key=value forms. */
@RunWith(RobolectricTestRunner.class)
public class BindDataParserTest {

    @Test
    public void parsesEachFormOfBindData() {
        // The JSON number 3 comes back as the string "3", and the empty "e" is dropped, so two
        // entries remain.
        Map<String, String> json = BindDataParser.parseOpenInstallData("c1", "{\"shareCode\":\"AB12\",\"n\":3,\"e\":\"\"}").getParams();
        assertEquals("AB12", json.get("shareCode"));
        assertEquals("3", json.get("n"));
        assertEquals(2, json.size());

        // Only the query after "?" yields params: from and bd_vid stay, while the empty "empty" is
        // dropped, giving a size of 2.
        Map<String, String> url = BindDataParser.parseOpenInstallData("c1", "https://x.test/p?from=ad&bd_vid=9&empty=").getParams();
        assertEquals("ad", url.get("from"));
        assertEquals(2, url.size());

        // From a=1&b=&c=x=y&a=2 only "a" survives, and it holds the later value 2: b is empty, and
        // c, whose value holds a second "=", is dropped.
        Map<String, String> kv = BindDataParser.parseOpenInstallData("c1", "a=1&b=&c=x=y&a=2").getParams();
        assertEquals(1, kv.size());
        assertEquals("2", kv.get("a"));

        // Empty data still gives an object that carries the channel code, with null params rather
        // than an empty map.
        BindDataParser.OpenInstallData none = BindDataParser.parseOpenInstallData("c9", "");
        assertEquals("c9", none.getChannelCode());
        assertNull(none.getParams());
    }
}
