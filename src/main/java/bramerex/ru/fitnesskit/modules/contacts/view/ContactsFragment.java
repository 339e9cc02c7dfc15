package bramerex.ru.fitnesskit.modules.contacts.view;

import androidx.fragment.app.Fragment;

/**
 * The contacts screen is not part of this program; its presenter component names it.
 */
public class ContactsFragment extends Fragment {
}
