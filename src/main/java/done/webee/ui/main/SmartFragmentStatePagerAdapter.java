/*
 * A fragment pager adapter that keeps track of the fragment currently living at each position so
 * callers can reach it. instantiateItem records each fragment and destroyItem forgets it.
 * getRegisteredFragment returns null for any position whose fragment is not currently
 * instantiated.
 */
package done.webee.ui.main;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

abstract class SmartFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private final SparseArray<Fragment> registeredFragments = new SparseArray<>();

    SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(viewGroup, position);
        // The fragment returned by the superclass may be a restored instance, so recording it here
        // keeps the map pointing at the live object.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // Removed before the superclass destroys the fragment, so the map never holds a destroyed
        // one.
        registeredFragments.remove(position);
        super.destroyItem(viewGroup, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }


    /**
     * Builds a fragment name of the form "android:switcher:viewId:id".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
