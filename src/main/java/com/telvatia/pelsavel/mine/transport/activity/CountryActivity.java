/*
 * Lets the user pick a country, or a state of a given country, from a letter-indexed list with a
 * side letter bar, a text filter and a floating section header. initViews chooses the mode from
 * the "from" extra and starts the matching loader. getDataFmDB takes the loaded rows, gives each a
 * sort letter, sorts them and binds the adapter. The SectionIndexer methods, onScroll and
 * onItemClick read the full or the filtered list according to isFiltering. A click returns the
 * chosen row as a string extra with result code 1001.
 */
package com.telvatia.pelsavel.mine.transport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.mine.transport.adapter.CountryAdapter;
import com.telvatia.pelsavel.mine.transport.bean.CountryBean;
import com.telvatia.pelsavel.mine.transport.utils.CountryUtils;
import com.telvatia.pelsavel.mine.transport.utils.StateUtils;
import com.telvatia.pelsavel.view.sortlistview.CharacterParser;
import com.telvatia.pelsavel.view.sortlistview.ClearEditText;
import com.telvatia.pelsavel.view.sortlistview.PinyinComparator;
import com.telvatia.pelsavel.view.sortlistview.SideBar;
import com.telvatia.pelsavel.view.sortlistview.SideBar.OnTouchingLetterChangedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends BaseSwipeBackActivity implements
		OnScrollListener, OnItemClickListener, SectionIndexer,
		OnTouchingLetterChangedListener {

	private TextView titleText, catalogTitle, noCountryText, dialogText;
	private ImageView backButton;
	private ClearEditText filterEdit;
	private ListView listView;
	private CountryAdapter adapter;
	private List<CountryBean> countries;
	private List<CountryBean> filteredCountries;
	private CharacterParser pinyinHelper;
	private PinyinComparator pinyinComparator;
	// floating section header shown above the list
	LinearLayout titleLayout;
	private SideBar sideBar;
	private Intent intent;
	private String from;
	boolean isFiltering;
	// the loader is kept here: its handler holds it only weakly, so a local one can be collected
	// before its answer arrives
	private Object loader;

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.img_back);
		titleText = (TextView) findViewById(R.id.text_title);
		titleLayout = (LinearLayout) findViewById(R.id.title_layout);
		catalogTitle = (TextView) findViewById(R.id.title_layout_catalog);
		noCountryText = (TextView) findViewById(R.id.tv_country_no_country);
		filterEdit = (ClearEditText) findViewById(R.id.filter_edit);

		backButton.setOnClickListener(new CountryBackListener(this));

		intent = getIntent();
		from = intent.getStringExtra("from");
		// Only "country" and "state" set the titles and start a loader. In state mode, the
		// "countryId" extra selects which country's states are loaded.
		if (from.equals("country")) {
			titleText.setText(getResources().getString(R.string.title_country));
			noCountryText
					.setText(getResources().getString(R.string.tv_country_no_country));
			filterEdit.setHint(getResources().getString(R.string.tv_country_filter_edit));
			loader=new CountryUtils(this,new CountryLoadCallback(this));
		} else if (from.equals("state")) {
			titleText.setText(getResources().getString(R.string.title_state));
			noCountryText
					.setText(getResources().getString(R.string.tv_no_state));
			filterEdit.setHint(getResources().getString(R.string.tv_state_filter_edit));
			String countryId = intent.getStringExtra("countryId");
			loader=new StateUtils(this,countryId,new StateLoadCallback(this));
		}
	}

	/**
	 * Filters the list by the entered text.
	 * 
	 * @param filterStr
	 */
	final void filterData(String filterStr) {
		filteredCountries = new ArrayList<CountryBean>();

		// Empty text reuses the full list object itself, so the sort below reorders countries in
		// place.
		if (TextUtils.isEmpty(filterStr)) {
			filteredCountries = countries;
			noCountryText.setVisibility(View.GONE);
		} else {
			filteredCountries.clear();
			for (CountryBean sortModel : countries) {
				String name = sortModel.getAreaEnName();
				// Three rules, tried in order: the spelling starts with the text in all upper or
				// all lower case; it starts with it ignoring case; or, for text of two or more
				// characters, it contains it anywhere ignoring case. So "a" matches only names
				// starting with A, while "an" also matches names with "an" inside.
				if (pinyinHelper.getSelling(name).startsWith(
						filterStr.toUpperCase())
						|| pinyinHelper.getSelling(name).startsWith(
								filterStr.toLowerCase())) {
					filteredCountries.add(sortModel);
				} else if (pinyinHelper.getSelling(name).toUpperCase()
						.startsWith(filterStr.toUpperCase())) {
					filteredCountries.add(sortModel);
				} else if (filterStr.length() > 1
						&& pinyinHelper.getSelling(name).toUpperCase()
								.contains(filterStr.toUpperCase())) {
					filteredCountries.add(sortModel);
				}
			}
		}
		Collections.sort(filteredCountries, pinyinComparator);
		adapter.updateListView(filteredCountries);
		// The empty-state text follows the result size, so a filter that matches nothing shows it.
		if (filteredCountries.size() == 0) {
			noCountryText.setVisibility(View.VISIBLE);
		} else {
			noCountryText.setVisibility(View.GONE);
		}
	}

	public void getDataFmDB(ArrayList<CountryBean> countryReturn,
			List<CountryBean> hotCountries) {

		// Sets up the pinyin helper, comparator, side bar and list, then gives each row its sort
		// letter before sorting.
		pinyinHelper = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialogText = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);
		sideBar.setOnTouchingLetterChangedListener(CountryActivity.this);

		listView = (ListView) findViewById(R.id.country_lvcountry);
		listView.setOnItemClickListener(this);

		for (int i = 0; i < countryReturn.size(); i++) {
			String pinyin = pinyinHelper.getSelling(countryReturn.get(i)
					.getAreaEnName());
			// The first character of the spelling, uppercased, becomes the sort letter: a spelling
			// starting with "c" gives "C", and one starting with a digit fails the A-Z test and
			// gets "#".
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// entries not starting with A-Z are grouped under "#"
			if (sortString.matches("[A-Z]")) {
				countryReturn.get(i).setSortLetters(sortString.toUpperCase());
			} else {
				countryReturn.get(i).setSortLetters("#");
			}
		}
		// countries is the caller's list itself, so the hot entries appended below also end up in
		// countryReturn.
		this.countries = countryReturn;
		if (hotCountries != null) {
			for (int i = 0; i < hotCountries.size(); i++) {
				// Hot entries all get "*" so they form one section, which onScroll titles with the
				// hot-list string and which the side bar's star selects.
				hotCountries.get(i).setSortLetters("*");
			}
			countries.addAll(hotCountries);
		}
		Collections.sort(countries, pinyinComparator);

		// The adapter is built only on the first load; later loads just refresh it.
		if (adapter == null) {
			adapter = new CountryAdapter(this, countries);
			listView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}

		listView.setOnScrollListener(this);
		filterEdit.addTextChangedListener(new FilterTextWatcher(this));
	}

	// first list position whose sort letter matches the section
	@Override
	public int getPositionForSection(int secMoney) {
		// Linear scan. The section is a char code, so 'C' is 67, and it is compared with the
		// uppercased first char of each row's sort letters. The result is -1 when no row has that
		// letter.
		List<CountryBean> shown = shownCountries();
		for (int i = 0; i < shown.size(); i++) {
			String sortStr = shown.get(i).getSortLetters();
			char firstChar = sortStr.toUpperCase().charAt(0);
			if (firstChar == secMoney) {
				return i;
			}
		}
		return -1;
	}

	// the section is the first char of the sort letters at this position
	@Override
	public int getSectionForPosition(int position) {
		return shownCountries().get(position).getSortLetters().charAt(0);
	}

	// the list the adapter currently shows
	private List<CountryBean> shownCountries() {
		return isFiltering ? filteredCountries : countries;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_country);
		initViews();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// The position indexes whatever the adapter shows, so it is looked up in the filtered list
		// while filtering. The bean's toString is what the caller receives under "countryBean".
		String countryBeanStr = countries.get(arg2).toString();
		if (isFiltering) {
			countryBeanStr = filteredCountries.get(arg2).toString();
		}

		intent.putExtra("countryBean", countryBeanStr);
		setResult(1001, intent);
		scrollToFinishActivity();
	}

	/**
	 * First visible position at the previous header update. The initial -1 makes the first scroll
	 * set the title.
	 */
	private int lastSectionPosition=-1;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		int secMoney = 0;
		// With one row or fewer, the header is left as it is.
		if (totalItemCount > 1) {
			secMoney = getSectionForPosition(firstVisibleItem);
			// First row of the section that the second visible row belongs to. It equals
			// firstVisibleItem + 1 exactly when a new section starts there.
			int nextSectionPosition = getPositionForSection(getSectionForPosition(firstVisibleItem + 1));
			if(firstVisibleItem!=lastSectionPosition){
				LinearLayout.MarginLayoutParams params = (LinearLayout.MarginLayoutParams) titleLayout
						.getLayoutParams();
				params.topMargin = 0;
				titleLayout.setLayoutParams(params);
				
				// The title is the sort letters of the section's first row, except that "*" shows
				// the hot-list label instead.
				String sortStr = shownCountries().get(getPositionForSection(secMoney)).getSortLetters();
				if("*".equals(sortStr)){
					String activity = getResources().getString(R.string.tv_activity_country);
					catalogTitle.setText(activity);
				}else{
					catalogTitle.setText(sortStr);
				}
			}

			// push the floating header up when the next section reaches it
			if (nextSectionPosition == firstVisibleItem + 1) {
				View itemView = view.getChildAt(0);
				if (itemView != null) {
					int itemHeight = titleLayout.getHeight();
					int itemBottom = itemView.getBottom();

					LinearLayout.MarginLayoutParams layoutParams = (LinearLayout.MarginLayoutParams) titleLayout
							.getLayoutParams();
					// Shifts the header up by the overlap, so the next section's row seems to push
					// it out. A header 60 high over a first row ending at 40 gets a top margin of
					// -20. Once the row ends at or below the header height, the margin goes back
					// to 0.
					if (itemBottom < itemHeight) {
						layoutParams.topMargin = (int) ((float) (itemBottom - itemHeight));
						titleLayout.setLayoutParams(layoutParams);
					} else {
						if (layoutParams.topMargin != 0) {
							layoutParams.topMargin = 0;
							titleLayout.setLayoutParams(layoutParams);
						}
					}
				}
			}
			lastSectionPosition = firstVisibleItem;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// The star drawn on the side bar stands for the "*" section of hot entries.
		if (s.equals("\u2606"))
			s = "*";
		int position = adapter.getPositionForSection(s.charAt(0));
		// -1 means no row has that letter, and the list stays where it is.
		if (position != -1) {
			listView.setSelection(position);
		}
	}
}
