/*
 * Checks node picking from the home screen's line card. The list opens, leaving it without a pick
 * keeps the card working, and a tapped row names its node on the home screen and lands its config
 * and id in StorageMgr. Two quick taps close the list only once. A paid plan is set up first,
 * because the non-default nodes are for members. A separate test feeds NodeDataConverter a node
 * without a name.
 */
package com.calrelio.fast.app.pages.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calrelio.fast.app.HostedTest;
import com.calrelio.fast.app.TestHost;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.helper.NodeDataConverter;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.pages.main.activity.MainActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking a node from the line card: the home screen names it and its config is kept for connecting. */
@RunWith(RobolectricTestRunner.class)
public class LineFragmentTest extends HostedTest {
    /** The test's own order of plan 2 for the app's user, marked paid on the server. */
    private void paidPlan() {
        // The order is made through the app's own request as the logged-in user, and markPaid then
        // settles it on the server with no payment step.
        server.markPaid(TestHost.call(HttpRepository.getInstance().fetchOrderMsg("alipay", 2, "android")).getOrder_id());
    }

    @Test
    public void lineCardOpensListAndTheTappedNodeIsShownAndItsConfigStored() {
        TestHost.launch();
        TestHost.waitFor("the default node", () -> TestHost.text("tvLineName").equals("香港 01"));
        paidPlan(); // the other nodes are for members

        TestHost.tap("cardLine");
        // Three rows are expected once the list's data has arrived.
        TestHost.waitFor("the node list", () -> ((RecyclerView) TestHost.view("rvLineList")).getAdapter().getItemCount() == 3);
        TestHost.back(); // left without picking: the card still opens the list
        TestHost.tap("cardLine");
        TestHost.waitFor("the node list", () -> ((RecyclerView) TestHost.view("rvLineList")).getAdapter().getItemCount() == 3);
        // Row 1 is the Tokyo node, which both the home screen's name and the toast must then show.
        TestHost.tapItem("rvLineList", 1);
        TestHost.waitFor("the home screen", () -> TestHost.text("tvLineName").equals("日本 东京"));
        assertTrue(TestHost.toasts().contains("已选择: 日本 东京节点，请点击中间连接图标"));
        // The config is kept after the screen changes, so the test waits for it. Its remote line
        // points at the loopback address on port 1195.
        TestHost.waitFor("the node's config", () -> StorageMgr.getInstance().getNodeConfig().contains("remote 127.0.0.1 1195"));
        assertEquals(2, StorageMgr.getInstance().getNodeID());

        TestHost.tap("cardLine"); // two rows tapped at once close the list once
        TestHost.waitFor("the node list", () -> ((RecyclerView) TestHost.view("rvLineList")).getAdapter().getItemCount() == 3);
        RecyclerView list = TestHost.view("rvLineList");
        // Row 1 and then row 0 are clicked 100 ms apart, before the first pick's close has
        // settled. MainActivity must still be on top, so the list closed only once, and the name
        // shows row 0's node.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestHost.idle(100); // the list lays its rows out again
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestHost.idle(1000);
        assertTrue(TestHost.top() instanceof MainActivity);
        assertEquals("香港 01", TestHost.text("tvLineName"));
    }

    @Test
    public void aNodeWithoutANameIsStillListed() {
        // The row has an id and a logo but no name field, and the converter still yields it as the
        // first child of the first group.
        NodeResponse nodes = new Gson().fromJson("{\"node_list\":[{\"type\":0,\"list\":[{\"id\":9,\"logo\":\"\"}]}]}", NodeResponse.class);
        assertEquals(9, NodeDataConverter.convertToNodeGroup(nodes, 0, 0).get(0).getChildren().get(0).getId());
    }
}
