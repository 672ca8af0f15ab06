// Stand-in for BGABaseAdapter's BGARecyclerViewAdapter: one-layout list adapter with headers; not the real library.
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGAViewHolderHelper> {
    protected RecyclerView mRecyclerView;
    private final int mItemLayoutId;
    private List<M> mData = new ArrayList<>();
    private HeaderAdapter mHeaderAdapter;
    private BGAOnItemChildClickListener mOnItemChildClickListener;
    private BGAOnRVItemClickListener mOnRVItemClickListener;

    private final View.OnClickListener mChildClick = v -> {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(mRecyclerView, v, dataPosition(v));
        }
    };
    private final View.OnClickListener mItemClick = v -> {
        if (mOnRVItemClickListener != null) {
            mOnRVItemClickListener.onRVItemClick(mRecyclerView, v, dataPosition(v));
        }
    };

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mItemLayoutId = itemLayoutId;
    }

    /** Binds model to the row. */
    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Called once per created row. */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    /** Replaces the list (kept by reference). */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return mData;
    }

    /** Set this on the RecyclerView to show the header views. */
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getHeaderAndFooterAdapter() {
        // Builds a header-only wrapper; the library's header-and-footer wrapper also takes footer
        // views, which this one gives no way to add.
        if (mHeaderAdapter == null) {
            mHeaderAdapter = new HeaderAdapter();
        }
        return mHeaderAdapter;
    }

    public void addHeaderView(View header) {
        getHeaderAndFooterAdapter();
        mHeaderAdapter.headers.add(header);
        mHeaderAdapter.notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public BGAViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always inflates the one layout given to the constructor, whatever the view type; the
        // library lets a subclass choose the layout per view type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutId, parent, false);
        itemView.setOnClickListener(mItemClick);
        BGAViewHolderHelper helper = new BGAViewHolderHelper(itemView, mChildClick);
        setItemChildListener(helper, viewType);
        return helper;
    }

    @Override
    public void onBindViewHolder(@NonNull BGAViewHolderHelper helper, int position) {
        fillData(helper, position, mData.get(position));
    }

    /** Data index of the row holding v: adapter position less the header rows. */
    private int dataPosition(View v) {
        RecyclerView.ViewHolder holder = mRecyclerView.findContainingViewHolder(v);
        int position = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
        if (mHeaderAdapter != null && mRecyclerView.getAdapter() == mHeaderAdapter) {
            position -= mHeaderAdapter.headers.size();
        }
        return position;
    }

    /** Shows the header views, then this adapter's rows; forwards this adapter's changes. */
    private class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int HEADER_TYPE = Integer.MIN_VALUE;
        final List<View> headers = new ArrayList<>();

        HeaderAdapter() {
            BGARecyclerViewAdapter.this.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headers.size(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + BGARecyclerViewAdapter.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                return HEADER_TYPE + position;
            }
            return BGARecyclerViewAdapter.this.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size()) {
                return new RecyclerView.ViewHolder(headers.get(viewType - HEADER_TYPE)) {
                };
            }
            return BGARecyclerViewAdapter.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position >= headers.size()) {
                BGARecyclerViewAdapter.this.onBindViewHolder((BGAViewHolderHelper) holder, position - headers.size());
            }
        }
    }
}
