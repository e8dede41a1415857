/*
 * Node-picker screen: it shows a cached NodeResponse at once if one exists, then refreshes from
 * the network, listing the first child of each node group. Every render reapplies a selection: the
 * node id saved in StorageMgr first, then the id passed to newInstance, then the first entry.
 * Tapping an entry updates the top card and the list highlight and saves the node id. It then
 * posts the node on the "select_node_city" LiveEventBus channel, requests that node's full config
 * for StorageMgr, and closes the page after 500 ms.
 */
package com.calrelio.fast.app.pages.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calrelio.fast.app.adpater.LineAdapter;
import com.calrelio.fast.app.base.BaseMvvMFragment;
import com.calrelio.fast.app.databinding.FragmentLineBinding;
import com.calrelio.fast.app.entity.NodeResponse;
import com.calrelio.fast.app.entity.node.NodeChild;
import com.calrelio.fast.app.entity.node.NodeGroup;
import com.calrelio.fast.app.entity.node.VpnConfigResponse;
import com.calrelio.fast.app.helper.NodeDataConverter;
import com.calrelio.fast.app.http.ApiException;
import com.calrelio.fast.app.http.HttpRepository;
import com.calrelio.fast.app.http.RxJavaHelper;
import com.calrelio.fast.app.mgr.StorageMgr;
import com.calrelio.fast.app.utils.ErrorHandler;
import com.calrelio.fast.app.utils.NodeCacheManager;
import com.calrelio.fast.app1.debug1.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路选择 Fragment
 * 显示所有普通节点，点击后选中并保存
 */
public class LineFragment extends BaseMvvMFragment<FragmentLineBinding> {

    private LineAdapter adapter;
    /**
     * Holds the entries last handed to the adapter; indexes into it are passed to the adapter as
     * selected positions.
     */
    private List<NodeChild> allNodes = new ArrayList<>();
    /**
     * Keeps refreshFromNetwork to one pending request; both callbacks reset it.
     */
    private boolean dataLoading = false;
    /**
     * -1 means no preselection; initView reads the real value from the arguments.
     */
    private long preSelectedNodeId = -1;

    /**
     * 创建 Fragment 实例
     * @param preSelectedNodeId 预选中的节点ID（默认-1表示无）
     */
    public static LineFragment newInstance(long preSelectedNodeId) {
        // The id travels in the arguments Bundle under "pre_selected_node_id", so it is still
        // there when the fragment is recreated.
        LineFragment fragment = new LineFragment();
        Bundle args = new Bundle();
        args.putLong("pre_selected_node_id", preSelectedNodeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_line;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to -1 when the key is absent.
            preSelectedNodeId = getArguments().getLong("pre_selected_node_id", -1);
        }

        binding.icBack.setOnClickListener(v -> requireActivity().onBackPressed());

        // 初始化列表
        binding.rvLineList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LineAdapter();
        binding.rvLineList.setAdapter(adapter);

        // 设置点击监听
        adapter.setOnItemClickListener((node, position) -> {
            // 更新卡片显示
            updateSelectedCard(node);
            // 更新列表选中状态
            adapter.setSelectedPosition(position);
            // 保存选中的节点ID
            saveSelectedNode(node);
            // 处理节点选择（事件分发、配置请求、返回）
            handleNodeSelected(node);
        });

        // 加载数据
        loadNodeData();
    }

    /**
     * 加载节点数据（带本地缓存）
     */
    private void loadNodeData() {
        // With a cache the list appears at once and the network result redraws it later; without
        // one, only a loading toast shows until the request returns.
        NodeResponse cached = NodeCacheManager.getInstance().getNodeData();
        if (cached != null) {
            displayNodeData(cached);
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("加载中...");
        }
        refreshFromNetwork();
    }

    /**
     * 从网络刷新节点数据
     */
    private void refreshFromNetwork() {
        // A call made while a request is pending is dropped, not queued.
        if (dataLoading) {
            return;
        }
        dataLoading = true;
        HttpRepository.getInstance()
                .fetchNodeAear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxJavaHelper.SimpleObserver<NodeResponse>(getActivity()) {
                    @Override
                    public void onHandleSuccess(NodeResponse response) {
                        dataLoading = false;
                        // A reply without a node list is neither cached nor shown, so the current
                        // list stays; the empty toast appears only when there is no cache either.
                        if (response != null && response.getNode_list() != null) {
                            NodeCacheManager.getInstance().saveNodeData(response);
                            displayNodeData(response);
                        } else {
                            if (NodeCacheManager.getInstance().getNodeData() == null) {
                                com.blankj.utilcode.util.ToastUtils.showShort("暂无节点数据");
                            }
                        }
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        dataLoading = false;
                        // When a cache exists, a failed refresh is only logged, so the user keeps
                        // the cached list and sees no error toast.
                        if (NodeCacheManager.getInstance().getNodeData() == null) {
                            com.blankj.utilcode.util.ToastUtils.showShort("加载失败: " + e.getMessage());
                            ErrorHandler.handleError(e);
                        } else {
                            Log.w("LineFragment", "网络刷新失败，使用缓存", e);
                        }
                    }
                });
    }


    /**
     * 渲染节点数据到列表
     */
    private void displayNodeData(NodeResponse data) {
        if (data == null || data.getNode_list() == null) {
            return;
        }

        // The two zero arguments go unchanged to NodeDataConverter; a null or empty result leaves
        // the current list as it is.
        List<NodeGroup> group = NodeDataConverter.convertToNodeGroup(data, 0, 0);
        if (group == null || group.isEmpty()) {
            // The toast shows only if nothing has been listed yet, so an empty result over a
            // cached list stays silent.
            if (allNodes.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort("暂无普通节点");
            }
            return;
        }

        // The list is rebuilt on each render from one child per group; groups with no children are
        // skipped, so there can be fewer entries than groups.
        allNodes.clear();
        for (NodeGroup g : group) {
            if (g.getChildren() != null && !g.getChildren().isEmpty()) {
                allNodes.add(g.getChildren().get(0));
            }
        }

        adapter.setData(allNodes);

        // Selection is reapplied after every render, so the network refresh moves the highlight
        // back to the saved or preselected node even if the cached render chose another.
        if (!allNodes.isEmpty()) {
            setDefaultSelectedNode();
        }
    }

    /**
     * 设置默认选中节点
     * 优先级：已保存的 > 预选中的 > 第一个
     */
    private void setDefaultSelectedNode() {
        // 优先从 StorageMgr 获取已保存的节点
        long savedId = StorageMgr.getInstance().getNodeID();
        // -1 from the lookup means the saved id isn't in the current list, which sends the choice
        // on to the preselected id and then to index 0. Index 0 is valid, since displayNodeData
        // calls this only with a non-empty list.
        int index = findNodeIndexById(savedId);

        if (index != -1) {
            applySelectedNode(index);
            return;
        }

        // 其次使用预选中的节点
        if (preSelectedNodeId != -1) {
            index = findNodeIndexById(preSelectedNodeId);
            if (index != -1) {
                applySelectedNode(index);
                return;
            }
        }

        // 最后选中第一个
        applySelectedNode(0);
    }

    private int findNodeIndexById(long nodeId) {
        for (int i = 0; i < allNodes.size(); i++) {
            // Linear scan by id; the first match wins, so with duplicate ids the earlier entry is
            // chosen.
            if (allNodes.get(i).getId() == nodeId) {
                return i;
            }
        }
        return -1;
    }

    private void applySelectedNode(int index) {
        // The index must lie inside allNodes; each caller either found it by id or passes 0 on a
        // non-empty list.
        NodeChild node = allNodes.get(index);
        updateSelectedCard(node);
        adapter.setSelectedPosition(index);
    }

    /**
     * 保存选中的节点
     */
    private void saveSelectedNode(NodeChild node) {
        StorageMgr.getInstance().saveNodeID(node.getId());
    }

    /**
     * 更新顶部卡片显示
     */
    private void updateSelectedCard(NodeChild node) {
        binding.tvSelectedName.setText(node.getName());

        // A missing latency shows as "--ms"; parseDelay can't read that and returns 999, so it is
        // drawn red.
        String delay = node.getLatency() != null ? node.getLatency() : "--ms";
        binding.tvSelectedDelay.setText(delay);

        int delayValue = parseDelay(delay);
        // Bands: below 100 is green, below 200 orange, anything else red. "85ms" gives 85 and
        // green, "150ms" gives 150 and orange, "200ms" gives 200 and red.
        if (delayValue < 100) {
            binding.tvSelectedDelay.setTextColor(0xFF006859);
            binding.ivSelectedSignal.setImageResource(R.mipmap.ic_signal_green);
        } else if (delayValue < 200) {
            binding.tvSelectedDelay.setTextColor(0xFFCAAA09);
            binding.ivSelectedSignal.setImageResource(R.mipmap.ic_signal_orange);
        } else {
            binding.tvSelectedDelay.setTextColor(0xFF9A2502);
            binding.ivSelectedSignal.setImageResource(R.mipmap.ic_signal_red);
        }

        // With no logo, the previous flag image is cleared.
        if (node.getLogo() != null && !node.getLogo().isEmpty()) {
            Picasso.get().load(node.getLogo()).into(binding.ivSelectedFlag);
        } else {
            binding.ivSelectedFlag.setImageDrawable(null);
        }
    }

    private int parseDelay(String delayStr) {
        // 999 is the fallback for unreadable input and always falls in the red band.
        if (delayStr == null) return 999;
        try {
            // Every "ms" is removed and the rest trimmed before parsing, so " 120 ms" gives 120,
            // while "1.5s" throws and yields 999.
            return Integer.parseInt(delayStr.replace("ms", "").trim());
        } catch (NumberFormatException e) {
            return 999;
        }
    }

    /**
     * 处理节点选择事件
     * 发送事件、延迟返回、获取完整配置
     */
    private void handleNodeSelected(NodeChild node) {
        // 1. 发送节点选择事件
        LiveEventBus.get("select_node_city", NodeChild.class).post(node);
        // 2. 延迟后关闭当前页面
        // A second quick tap, or back in the meantime, has already closed the page.
        new Handler().postDelayed(() -> {
            if (isAdded()) requireActivity().onBackPressed();
        }, 500);
        // 3. 请求完整配置
        fetchNodeConfig(node);
    }

    /**
     * 请求完整的节点配置
     */
    private void fetchNodeConfig(NodeChild node) {
        // The request starts alongside the 500 ms close, so its reply can arrive after the page is
        // gone; the observer writes only to StorageMgr or a toast, never to the view.
        HttpRepository.getInstance()
                .fetchNodeConfig(String.valueOf(node.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(new RxJavaHelper.SimpleObserver<VpnConfigResponse>(getContext()) {
                    @Override
                    public void onHandleSuccess(VpnConfigResponse data) {
                        // A null or empty config leaves any previously saved config in place.
                        if (data != null && data.getConfig() != null && !data.getConfig().isEmpty()) {
                            StorageMgr.getInstance().saveNodeConfig(data.getConfig());
                        }
                    }

                    @Override
                    public void onHandleFailed(ApiException e) {
                        Log.e("LineFragment", "获取节点配置失败", e);
                        com.blankj.utilcode.util.ToastUtils.showShort("获取配置失败");
                    }
                });
    }
}
