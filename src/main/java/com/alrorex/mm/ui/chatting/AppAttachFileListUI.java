/*
 * Pages through attachment records with AttachFileLoadTask, handing it the page number and
 * PAGE_SIZE, and appends each page to items, which AttachAdapter renders. The scroll listener
 * fires again and again while the list end is visible. The loading and hasMore flags make
 * loadNextPage start at most one task at a time and stop after a short page. finishLoading ends a
 * load: until it runs, further loads are refused.
 */
package com.alrorex.mm.ui.chatting;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alrorex.mm.R;
import com.alrorex.mm.appmsg.AppAttachInfo;
import com.alrorex.mm.ui.MMActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of this account's app messages, a page at a time; scrolling to the end loads the next
 * page and a tap opens the file.
 */
public class AppAttachFileListUI extends MMActivity {
    /**
     * Also the last-page threshold: a page with fewer than 20 records ends paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Grows only by appending, so positions stay stable and the click handler's index matches the
     * tapped row.
     */
    final List<AppAttachInfo> items = new ArrayList<AppAttachInfo>();
    BaseAdapter adapter;
    private View loadingView;
    private boolean loading;
    /**
     * Starts true so the first load runs; only appendItems sets it false.
     */
    private boolean hasMore = true;
    /**
     * Zero-based page index sent to the task and raised once per started load; after two loads the
     * next task gets 2.
     */
    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(R.string.app_attach_list_title);
        ListView listView = (ListView) findViewById(R.id.app_attach_list);
        this.loadingView = findViewById(R.id.app_attach_loading);
        this.adapter = new AttachAdapter();
        listView.setAdapter(this.adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AppAttachFileListUI.this, AppAttachDownloadUI.class);
                intent.putExtra("app_msg_id", items.get(position).msgId);
                startActivity(intent);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The total > 0 check skips the empty list; otherwise (0, 0, 0) would count as the
                // end. With 20 rows and first 0, visible 20, the sum 0 + 20 >= 20 triggers the
                // next page.
                if (total > 0 && first + visible >= total) {
                    loadNextPage();
                }
            }
        });
        // The initial load; later pages come only from scrolling to the end.
        loadNextPage();
    }

    final void loadNextPage() {
        // While a task runs no second one starts, so no page number is skipped; once hasMore is
        // false nothing more loads.
        if (this.loading || !this.hasMore) {
            return;
        }
        this.loading = true;
        this.loadingView.setVisibility(View.VISIBLE);
        new AttachFileLoadTask(this, (byte) 0).execute(new Integer[] {Integer.valueOf(this.page), Integer.valueOf(PAGE_SIZE)});
        // Raised after the task has been handed the current value, so the first task gets page 0.
        this.page++;
    }

    /**
     * Must run once per load. If it never runs, loading stays true and every later loadNextPage
     * returns at once.
     */
    static void finishLoading(AppAttachFileListUI ui) {
        ui.loading = false;
        ui.loadingView.setVisibility(View.GONE);
    }

    /** A short page means there is no next one. */
    final void appendItems(List records) {
        // A null result counts as the last page. For example, 20 records keep paging and 7 records
        // stop it.
        if (records == null || records.size() < PAGE_SIZE) {
            this.hasMore = false;
        }
        if (records != null) {
            this.items.addAll(records);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_attach_file_list;
    }

    private final class AttachAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public AppAttachInfo getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The message id doubles as the row id.
            return items.get(position).msgId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given; with no holder, the text views are found
            // by id on every bind.
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.app_attach_file_item, parent, false);
            AppAttachInfo info = items.get(position);
            ((TextView) view.findViewById(R.id.app_attach_name)).setText(info.title);
            ((TextView) view.findViewById(R.id.app_attach_size)).setText(Formatter.formatFileSize(parent.getContext(), info.totalLen));
            return view;
        }
    }
}
