/*
 * Orders CountryBean entries by sort letters: "☆" goes first, "#" goes last, and other letters
 * fall back to plain string comparison.
 */
package com.telvatia.pelsavel.view.sortlistview;

import com.telvatia.pelsavel.http.bean.transport.CountryBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CountryBean> {

	@Override
	public int compare(CountryBean o1, CountryBean o2) {
		// Equal sort letters, such as two "#" entries, compare as equal.
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		}
		// This is checked before "#", so "☆" against "#" still puts the star entry first.
		if (o1.getSortLetters().equals("☆")){
			return -1;
		}else if(o2.getSortLetters().equals("☆")){
			return 1;
		}

		if ((o1.getSortLetters().equals("*") && o1.getSortLetters().equals("常用地区")) || o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#") || (o1.getSortLetters().equals("*") && o1.getSortLetters().equals("常用地区"))) {
			return 1;
		} else {
			// For example, "B" against "D" gives a negative value, so B sorts first.
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
