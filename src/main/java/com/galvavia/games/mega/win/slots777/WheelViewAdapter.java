package com.galvavia.games.mega.win.slots777;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter
{
    View getItem(int paramInt, View paramView, ViewGroup paramViewGroup);
    
    int getItemsCount();
    
    void registerDataSetObserver(DataSetObserver paramDataSetObserver);
    
    void unregisterDataSetObserver(DataSetObserver paramDataSetObserver);
    
    View getEmptyItem(View paramView, ViewGroup paramViewGroup);
	
}
