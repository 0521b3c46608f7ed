/*
 * Shows the rows of SignTable that match one category and subcategory, ten at a time, in a list
 * with a load-more footer and an ad banner above it. onCreate opens a local copy of the bundled
 * SQLite file and reads the ids and title from the intent extras. It then counts the matching rows
 * with getFragmentCountByMixId and fills the first page through initializeAdapter. Each footer
 * click waits two seconds on the handler, then loadMoreData appends the next page through
 * moredata, using the adapter's current size as offset. onScroll removes the footer once the list
 * holds every row, and onDestroy drops pending loads before closing the shared database.
 */
package com.example.qq;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ListViewForLoading extends Activity implements AbsListView.OnScrollListener {
	
	RelativeLayout mAdContainer;
	DomobAdView mAdview320x50;
	
	SQLiteDatabase database;
	/**
	 * Both stay 0 when the extras hold no cateId, and every query then runs with these zeros.
	 */
	private int subCateId=0,cateId=0;
	private ListView listView;
	private View loadMoreView;
	private Button loadMoreButton,back;
	private TextView tv_title;
	private int visibleLastIndex = 0;   //最后的可视项索引   
	private int visibleItemCount;       // 当前窗口可见项总数   
	/**
	 * Page size, used as the SQL limit in both queries; it also sets the first page's offset as
	 * number*(pageNo-1).
	 */
	private int number = 10;// 每页加载10行数据   
	/**
	 * Only the first page's offset reads this; loadMoreData increments it, but moredata takes its
	 * offset from the adapter size instead.
	 */
	private int pageNo = 1; //页数   
	/**
	 * Row count for the current ids, from getFragmentCountByMixId; loadMoreData stops querying and
	 * onScroll drops the footer by comparing against it.
	 */
	private int datasize=0;   //数据总行数
	private PaginationAdapter adapter;   //自定义适配器
	/**
	 * Created on the UI thread, so the delayed load runs there and may touch the adapter and views
	 * directly.
	 */
	private Handler handler = new Handler(); 
	private final String DATABASE_FILENAME = "signandname.sqlite";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				           WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		
		setContentView(R.layout.main);
		
		mAdContainer =  (RelativeLayout)findViewById(R.id.adcontainer3);
		// The banner size and the targeting values are fixed literals, and the listener callbacks
		// below only log.
		mAdview320x50 = new DomobAdView(ListViewForLoading.this, MainActivity.PUBLISHER_ID, "320x50");
		mAdview320x50.setKeyword("game");
		mAdview320x50.setUserGender("male");   
		mAdview320x50.setUserBirthdayStr("2000-08-08");
		mAdview320x50.setUserPostcode("123456");		
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {
			@Override
			public void onDomobAdReturned(DomobAdView adView) {
				Log.i("DomobSDKDemo", "onReceivedFreshAd");
			}

			@Override
			public void onDomobAdOverlayPresented(DomobAdView adView) {
				Log.i("DomobSDKDemo", "overlayPresented");
			}

			@Override
			public void onDomobAdOverlayDismissed(DomobAdView adView) {
				Log.i("DomobSDKDemo", "Overrided be dismissed");
			}

			@Override
			public void onDomobAdFailed(DomobAdView adView) {

				Log.i("DomobSDKDemo", "onReceivedFailed");
			}
		});
		mAdContainer.addView(mAdview320x50);
		
		back= (Button)findViewById(R.id.but_back);
		back.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});

		tv_title = (TextView)findViewById(R.id.tv_title);
		
		// 初始化加载更多的布局以及点击事件   
		loadMoreView = getLayoutInflater().inflate(R.layout.loadmore, null);
		loadMoreButton = (Button) loadMoreView.findViewById(R.id.loadMoreButton);
		loadMoreButton.setOnClickListener(new View.OnClickListener() {
		     @Override
		     public void onClick(View v) {
		         // 设置加载更多时按钮显示的字符   
		         loadMoreButton.setText("正在加载中...");   
		         // The two-second delay is only a pause before loading; the query itself runs on
		         // the UI thread inside run.
		         handler.postDelayed(new Runnable() {   
		             public void run() {   		            
		                 // 载入更多数据   
				         loadMoreData();
		                 
		                 //通知适配器数据设置改变   
				         adapter.notifyDataSetChanged();    
		                 //将按钮上的字符改回来   
		                 loadMoreButton.setText("查看更多...");   
		             }   
		         }, 2000);   
		     }
		 });		       

		// Opened before the extras are read because getFragmentCountByMixId and initializeAdapter
		// both query it; on null the activity finishes at once without building the list.
		database = openDatabase();
		if (database == null) {
			finish();
			return;
		}

		 Bundle bundle = this.getIntent().getExtras();
		 if(bundle!=null&&bundle.containsKey("title")){
		     String title =  bundle.getString("title");
			 tv_title.setText(title);
		 }
		 
		 // Only cateId is checked; a missing subCateId reads as 0 from getInt.
		 if(bundle!=null&&bundle.containsKey("cateId")){
			 subCateId = bundle.getInt("subCateId");
		     cateId =  bundle.getInt("cateId");
		     Log.v("subCateId", subCateId+"");
			 datasize=getFragmentCountByMixId(cateId,subCateId);
			 Log.v("datasize", datasize+"");
		 }
		 
        // 设置列表显示   
		listView = (ListView) findViewById(R.id.lv);   
		// The footer is added before setAdapter so the list includes it, and it counts as one
		// extra item in the totalItemCount that onScroll sees.
		listView.addFooterView(loadMoreView); // 设置列表底部视图   
		initializeAdapter();    // 初始化并加入数据   
		listView.setAdapter(adapter);   // 设置数据列表的适配器
		listView.setOnScrollListener(this); // 设置listView的滚动监听器   
	                  
	}
	
	/**
	 * Returns an open database at dataDir/dictionary/signandname.sqlite, copying the raw resource
	 * there in 8 KB chunks only when the file is absent. Later launches therefore reuse the
	 * existing copy and anything written to it. Returns null after a toast if any step throws.
	 */
	private SQLiteDatabase openDatabase() {
		 
		String databasePath = getApplicationInfo().dataDir + "/dictionary";
		String databaseFilename = databasePath + "/" + DATABASE_FILENAME;
		try {
			File dir = new File(databasePath);
			if(!dir.exists()) {
				dir.mkdir();
			}
			
			if(!(new File(databaseFilename)).exists()) {
				InputStream is = ListViewForLoading.this.getResources().openRawResource(R.raw.signandname);
				FileOutputStream fos = new FileOutputStream(databaseFilename);
				byte[] buffer = new byte[8192];
				int count = 0;
				// read returns -1 at end of stream, which ends the loop.
				while((count = is.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
				fos.close();
				is.close();
			}
			
			return SQLiteDatabase.openOrCreateDatabase(databaseFilename, null);
		} catch(Exception e) {
			Log.e("openDatabase", "cannot open " + databaseFilename, e);
			// A copy broken off part way would never be copied again, so it goes.
			new File(databaseFilename).delete();
			Toast.makeText(ListViewForLoading.this, "数据库打开失败", Toast.LENGTH_LONG).show();
		}
		
		return null;
		
	 }

	@Override
	protected void onDestroy() {
		// A load still waiting on the handler would read the closed database.
		handler.removeCallbacksAndMessages(null);
		// database is null when openDatabase failed and onCreate returned early.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    // 滚动状态改变时调用 
            
    }
    
    /**
     * count(*) always yields one row, so moveToFirst succeeds and column 0 holds the total even
     * when it is 0.
     */
    public int getFragmentCountByMixId(int cid,int scid) { 
        
   	 Cursor cursor = database.rawQuery("select count(*) from SignTable  where cateId=? and subCateId=?",  
                new String[] { String.valueOf(cid),String.valueOf(scid)});  
   	 cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}  
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
    		int totalItemCount) {
    // 滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。   
    	this.visibleItemCount = visibleItemCount;   
    	// For example, firstVisibleItem 3 with 7 visible items gives index 9.
    	visibleLastIndex = firstVisibleItem + visibleItemCount - 1;   
    	
        // The footer is one list item, so with 25 matching rows the list reaches 26 items once all
        // three pages (10, 10, 5) are in. With zero rows the footer alone makes 1, since the count
        // and page queries share one filter, and it is removed on the first callback.
        if (totalItemCount == datasize+1) {
                listView.removeFooterView(loadMoreView);    // 加载完后从列表中移除加载更多的项   
                Toast.makeText(ListViewForLoading.this, "数据全部加载完!",
                         Toast.LENGTH_LONG).show();   
         }   
    	
    }   
    
    private void initializeAdapter()   
    {   
    	List<Datas> news = new ArrayList<Datas>();  // 数据列表 
    	Datas items = null;
    	
    	// Limit and offset are built into the string while the ids are bound as arguments; for
    	// pageNo 1 this reads limit 10 offset 0.
    	String sql="select * from SignTable  where cateId=? and subCateId=? limit "+number+" offset "+number*(pageNo-1);
    	Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(cateId),String.valueOf(subCateId)});  
    	Log.v("sql", sql);
    	// moveToFirst is false on an empty result, which leaves the list empty while the adapter
    	// still gets a list to append to later.
    	if (cursor != null && cursor.moveToFirst()) {
    		int resultCounts = cursor.getCount();
    		
    		Log.v("resultCounts", resultCounts+"");
    		for(int i = 0; i < resultCounts; i++) {
    				items = new Datas();
    				// Column 0 is taken as the id by position, while the other fields are looked
    				// up by name.
    				items.setId(cursor.getInt(0));
    				items.setCateId(cursor.getInt(cursor.getColumnIndex("cateId")));
    				items.setSubCateId(cursor.getInt(cursor.getColumnIndex("subCateId")));
    				items.setContentStr(cursor.getString(cursor.getColumnIndex("contentStr")));    			
    				news.add(items); 
    				cursor.moveToNext();
    			}
        	 }      
    	cursor.close();
    	// 自定义的适配器   
    	adapter = new PaginationAdapter(news);   
    }
    
    /**
     * Appends up to number rows starting at offnum straight into the adapter's list; the caller
     * must then call notifyDataSetChanged, as the footer click does.
     */
    private void moredata(int offnum)   
    {   
    	Datas items = null;
    	String sql="select * from SignTable  where cateId=? and subCateId=? limit "+number+" offset "+offnum;
    	Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(cateId),String.valueOf(subCateId)});  
    	Log.v("sql", sql);
    	if (cursor != null && cursor.moveToFirst()) {
    		int resultCounts = cursor.getCount();
    		Log.v("resultCounts", resultCounts+"");
    		for(int i = 0; i < resultCounts; i++) {
    				items = new Datas();
    				items.setId(cursor.getInt(0));    				
    				items.setCateId(cursor.getInt(cursor.getColumnIndex("cateId")));
    				items.setSubCateId(cursor.getInt(cursor.getColumnIndex("subCateId")));
    				items.setContentStr(cursor.getString(cursor.getColumnIndex("contentStr")));    			
    				adapter.addNewsItem(items);
    				cursor.moveToNext();    			
        	}
    	}      
    	cursor.close();
    		
    }   
    
    /**
     * With datasize 25, the first click sees count 10 and calls moredata(10), which adds rows 10
     * to 19. The second click sees 20 and adds the last 5. The third sees 25, which is not below
     * 25, so nothing is queried.
     */
    private void loadMoreData()   
    {   
     //取出已有的数据行数
         int count = adapter.getCount();
         pageNo++;
         
         if(count<datasize)
         {
	         //从已加载的行数处取出下一页数据
	         moredata(count); 
         }
      
     }
    /**
     * Keeps the list passed in as its own reference, so getCount reflects rows appended through
     * addNewsItem.
     */
    class PaginationAdapter extends BaseAdapter
    {
         List<Datas> newsItems;
         
         public PaginationAdapter(List<Datas> newsitems)
         {
             newsItems = newsitems;
         }
         
         public int getCount()
         {
             return newsItems.size();
         }
         
         public Object getItem(int position)
         {
             return newsItems.get(position);
         }
         
         public long getItemId(int position)
         {
             // The position doubles as the id; rows are only appended, so a position keeps the
             // same row.
             return position;
         }
         
         public View getView(int position, View convertView, ViewGroup parent)
         {
             // Recycled rows skip inflation, and the text is set on every call so a reused row
             // never shows the previous row's content.
             if (convertView == null)
             {
                 // 加载单项布局   
            	 convertView = getLayoutInflater().inflate(R.layout.list_item, null);
             }
            
             TextView tvContent = (TextView) convertView.findViewById(R.id.newscontent);
             
             tvContent.setText(newsItems.get(position).getContentStr());
             return convertView;
         }
         
         public void addNewsItem(Datas newsitem)
         {
        	 newsItems.add(newsitem);
         }
    }
}
