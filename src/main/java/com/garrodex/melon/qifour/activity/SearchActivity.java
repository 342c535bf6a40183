/*
 * Runs a search screen backed by a greenDAO session from the application. Stored History rows are
 * loaded into a RecyclerView when the screen opens. Pressing Enter with non-blank text saves the
 * query, reloads the history list into the adapter and opens SearchResultActivity with the query.
 * A text watcher shows or hides the clear icon, and the clear-history action deletes every History
 * row before reloading the list.
 */
package com.garrodex.melon.qifour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrodex.melon.qifour.R;
import com.garrodex.melon.qifour.adapter.HistoryAdapter;
import com.garrodex.melon.qifour.base.BaseActivity;
import com.garrodex.melon.qifour.base.MyApplication;
import com.garrodex.melon.qifour.bean.dao.History;
import com.garrodex.melon.qifour.greendao.DaoSession;
import com.garrodex.melon.qifour.utils.ToastUtils;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.search_ec)
    EditText searchEc;
    @Bind(R.id.search_clear)
    ImageView searchClear;
    @Bind(R.id.search_clear_history)
    TextView searchClearHistory;
    @Bind(R.id.search_history_rl)
    RelativeLayout searchHistoryRl;
    @Bind(R.id.search_history_recycler)
    RecyclerView searchHistoryRecycler;

    Context context;
    DaoSession daoSession;
    HistoryAdapter historyAdapter;
    List<History> historyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        context = this;
        // The session comes from the application, so history written here persists beyond this
        // activity.
        daoSession = MyApplication.getInstance().getDaoSession();


        initViews();
    }

    private void initViews() {
        historyList = daoSession.loadAll(History.class);
        searchHistoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        historyAdapter = new HistoryAdapter(historyList, context);
        searchHistoryRecycler.setAdapter(historyAdapter);
        // The history section starts hidden when there are no rows and is made visible again only
        // after a search is saved.
        if (historyList.size() == 0) searchHistoryRl.setVisibility(View.GONE);
        searchEc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is hidden when the input is empty; when text is present it is
                // visible.
                if (searchEc.getText().toString().length() == 0) {
                    searchClear.setVisibility(View.INVISIBLE);
                } else {
                    searchClear.setVisibility(View.VISIBLE);
                }
            }
        });

        searchEc.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one key press triggers one search
                // rather than two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (searchEc.getText().toString().trim().length() != 0) {
                        History history = new History();
                        history.setSearchName(searchEc.getText().toString().trim());
                        // insertOrReplace replaces an existing row with the same key instead of
                        // adding a second one.
                        daoSession.insertOrReplace(history);
                        searchHistoryRl.setVisibility(View.VISIBLE);
                        // The list is reloaded from the database rather than appended to, so the
                        // adapter shows exactly what is stored.
                        historyList = daoSession.loadAll(History.class);
                        historyAdapter.setHistories(historyList);
                        startActivity(new Intent(context, SearchResultActivity.class).putExtra("searchTitle", searchEc.getText().toString().trim()));
                    } else {
                        ToastUtils.showToast("请输入需要搜索的内容");
                    }
                }
                // Returning false lets the EditText continue its own handling of the key event.
                return false;
            }
        });
    }


    @OnClick({R.id.search_back, R.id.search_clear, R.id.search_clear_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_clear:
                // Emptying the text triggers afterTextChanged, which hides the clear icon.
                searchEc.setText("");
                break;
            case R.id.search_clear_history:
                daoSession.deleteAll(History.class);
                // After deleteAll, the reload returns an empty list, so the adapter is given no
                // rows.
                historyList = daoSession.loadAll(History.class);
                historyAdapter.setHistories(historyList);
                break;
        }
    }
}
