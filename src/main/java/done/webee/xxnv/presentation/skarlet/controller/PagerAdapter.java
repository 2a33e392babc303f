/*
 * Supplies one HorizontalFragment per section to a ViewPager, using each section title as its tab
 * label.
 */
package done.webee.xxnv.presentation.skarlet.controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import done.webee.xxnv.data.skarlet.Section;
import done.webee.xxnv.presentation.skarlet.model.section.HorizontalFragment;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

	/**
	 * Must be non-null, since getCount calls size on it and each position indexes straight into
	 * it.
	 */
	private List<Section> sections;

	public PagerAdapter(FragmentManager fm, List<Section> sections) {
		super(fm);
		this.sections = sections;
	}

	@Override
	public Fragment getItem(int position) {
		return HorizontalFragment.newInstance(sections.get(position));
	}

	@Override
	public int getCount() {
		return sections.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return sections.get(position).getTitle();
	}

}
