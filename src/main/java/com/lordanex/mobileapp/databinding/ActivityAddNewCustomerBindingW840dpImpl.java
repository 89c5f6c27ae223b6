/*
 * Binds a Party held as the person variable to an add-customer form: it fills the text fields and
 * the photo, and writes edits back into the same Party. The static id table gives slots in the
 * bindings array that mapBindings fills. The constructor takes views from those slots, passes most
 * of them to the base class, then calls invalidateAll. setPerson and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, copies person's values into the views, and attaches the text watchers on a full
 * invalidation. Each inverse listener then copies one field's text into whatever mPerson holds at
 * that moment.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordanex.mobileapp.R;

/**
 * The base ActivityAddNewCustomerBinding receives most views as fields; only the root FrameLayout
 * and the email field are kept privately here.
 */
public class ActivityAddNewCustomerBindingW840dpImpl extends ActivityAddNewCustomerBinding  {

    /**
     * No included layouts are described, so mapBindings gets null for them and resolves only plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 10 to 23 are
        // assigned here by id, and slots 0 to 9 are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flUpdatePhoto, 10);
        sViewsWithIds.put(R.id.layoutOpeningBalance, 11);
        sViewsWithIds.put(R.id.etBalance, 12);
        sViewsWithIds.put(R.id.radioGroupPayable, 13);
        sViewsWithIds.put(R.id.radioPayable, 14);
        sViewsWithIds.put(R.id.radioReceivable, 15);
        sViewsWithIds.put(R.id.layoutCurrentBalContainer, 16);
        sViewsWithIds.put(R.id.etCurrentBalance, 17);
        sViewsWithIds.put(R.id.radioCurrentBalance, 18);
        sViewsWithIds.put(R.id.radioCurrentDebit, 19);
        sViewsWithIds.put(R.id.radioCurrentCredit, 20);
        sViewsWithIds.put(R.id.btnDelete, 21);
        sViewsWithIds.put(R.id.btnSave, 22);
        sViewsWithIds.put(R.id.progLoading, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Email input at slot 6, held only here: executeBindings writes person.email into it, and
     * mboundView6androidTextAttrChanged writes edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the address text changes, through the watcher executeBindings attaches on a
        // full invalidation. mPerson is copied to a local once, so the null check and the setter
        // act on the same object even if setPerson runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of person.address
            //         is person.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;
            // person.setAddress((java.lang.String) callbackArg_0)
            boolean personJavaLangObjectNull = false;
            // person != null
            personJavaLangObjectNull = (person) != (null);
            // With no person set, the typed address is dropped: the view keeps the text, but no
            // object receives it.
            if (personJavaLangObjectNull) {
                person.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name: each text change calls setName on the current Party, so that
     * object is changed in place while the user types.
     */
    private androidx.databinding.InverseBindingListener etCustomerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.name
            //         is person.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerName);
            // localize variables for thread safety
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;
            // person.setName((java.lang.String) callbackArg_0)
            boolean personJavaLangObjectNull = false;
            // person != null
            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Description edits go to setDescription under the same null guard.
     */
    private androidx.databinding.InverseBindingListener etDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.description
            //         is person.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;
            // person.setDescription((java.lang.String) callbackArg_0)
            boolean personJavaLangObjectNull = false;
            // person != null
            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Coordinates travel as a plain String both ways; nothing here parses or checks the text
     * before setLatLong.
     */
    private androidx.databinding.InverseBindingListener etMapCoordinatesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.latLong
            //         is person.setLatLong((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMapCoordinates);
            // localize variables for thread safety
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;
            // person.setLatLong((java.lang.String) callbackArg_0)
            boolean personJavaLangObjectNull = false;
            // person != null
            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setLatLong(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Phone text is stored exactly as read from the view, with no formatting in this listener.
     */
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.phone
            //         is person.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // localize variables for thread safety
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;
            // person.setPhone((java.lang.String) callbackArg_0)
            boolean personJavaLangObjectNull = false;
            // person != null
            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Email listener; it is tied to mboundView6 because the email field is not a public field of
     * the base class.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of person.email
            //         is person.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;
            // person.setEmail((java.lang.String) callbackArg_0)
            boolean personJavaLangObjectNull = false;
            // person != null
            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAddNewCustomerBindingW840dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the bindings array: the highest slot in use is 23 (progLoading), so
        // slots 0 through 23 fit exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCustomerBindingW840dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to handle; each
        // view is cast from its slot in the order the base constructor takes them.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            );
        // Clears the tag on each bound view once it has been collected, leaving the tags free for
        // other uses.
        this.etAddress.setTag(null);
        this.etCategory.setTag(null);
        this.etCustomerName.setTag(null);
        this.etDescription.setTag(null);
        this.etMapCoordinates.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etUserArea.setTag(null);
        this.ivPhoto.setTag(null);
        // The root FrameLayout sits in slot 0 and gets no binding expression of its own.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Last step, so that the first executeBindings both fills the views and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone passes both the 0x3 test for values and the
                // 0x2 test for watchers, so a pending person bit needs no keeping.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls made
        // together lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones value a new instance starts
            // with before its constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id setPerson also sends to notifyPropertyChanged. Any other id changes nothing
        // and returns false, so callers can see the variable does not belong to this layout.
        if (54 == variableId) {
            setPerson((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable com.lordanex.mobileapp.database.entities.Party Person) {
        // Passing null is allowed; the next pass then sets every bound text to null.
        this.mPerson = Person;
        synchronized(this) {
            // Bit 0x1 means only person changed. The next pass refreshes the displayed values but
            // leaves the watchers alone, because 0x2 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that variable 54 has a new value.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the Party appear only after
        // setPerson or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local snapshot lets the rest of the method test the flags without holding the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a setPerson arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personEmail = null;
        java.lang.String personUpdatedAt = null;
        java.lang.String personName = null;
        com.lordanex.mobileapp.database.entities.Category personUserArea = null;
        java.lang.String personPhone = null;
        java.lang.String personDescription = null;
        // mPerson is read once, so every getter below reads from the same object.
        com.lordanex.mobileapp.database.entities.Party person = mPerson;
        java.lang.String personUserAreaTitle = null;
        java.lang.String personUserCategoryTitle = null;
        java.lang.String personLatLong = null;
        com.lordanex.mobileapp.database.entities.Category personUserCategory = null;
        java.lang.String personAddress = null;
        java.lang.String personThumbnail = null;

        // Mask 0x3 means person changed or all was invalidated. Example: after setPerson on a
        // screen that has already been bound, the flags are 0x1; 0x1 & 0x3 is nonzero, so the
        // values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null person leaves every local null, so the form is emptied rather than
                // keeping the previous party's text.
                if (person != null) {
                    // read person.email
                    personEmail = person.getEmail();
                    // read person.updatedAt
                    personUpdatedAt = person.getUpdatedAt();
                    // read person.name
                    personName = person.getName();
                    // read person.userArea
                    personUserArea = person.getUserArea();
                    // read person.phone
                    personPhone = person.getPhone();
                    // read person.description
                    personDescription = person.getDescription();
                    // read person.userCategory
                    personUserCategory = person.getUserCategory();
                    // read person.address
                    personAddress = person.getAddress();
                    // read person.latLong
                    personLatLong = person.getLatLong();
                    // read person.thumbnail
                    personThumbnail = person.getThumbnail();
                }


                // read person.userArea != null
                boolean personUserAreaJavaLangObjectNull = false;
                // read person.userCategory != null
                boolean personUserCategoryJavaLangObjectNull = false;
                // read person.userArea.title
                java.lang.String personUserAreaTitle1 = null;
                // read person.userCategory.title
                java.lang.String personUserCategoryTitle1 = null;

                // Titles are read only when the nested Category exists; a Party without a user
                // area or category shows null text in that field.
                personUserAreaJavaLangObjectNull = (personUserArea) != (null);
                personUserCategoryJavaLangObjectNull = (personUserCategory) != (null);
                if (personUserCategoryJavaLangObjectNull) {


                    personUserCategoryTitle1 = personUserCategory.getTitle();
                }
                if (personUserAreaJavaLangObjectNull) {


                    personUserAreaTitle1 = personUserArea.getTitle();
                }

                personUserAreaTitle = personUserAreaTitle1;
                personUserCategoryTitle = personUserCategoryTitle1;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // etCategory and etUserArea receive text one way only, because no watcher is attached
            // to them below, so editing them changes nothing in person.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, personAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCategory, personUserCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerName, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, personDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMapCoordinates, personLatLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, personPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserArea, personUserAreaTitle);
            // The photo is loaded from the thumbnail together with updatedAt through the app's
            // DataBindingAdapter; both are null when no person is set.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivPhoto, personThumbnail, personUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personEmail);
        }
        // Watchers are attached only when 0x2 is set, that is after invalidateAll. With flags 0x1
        // after setPerson, 0x1 & 0x2 is 0 and the existing watchers remain.
        if ((dirtyFlags & 0x2L) != 0) {

            // The before, on and after callbacks are null, so the inverse listener is the only
            // thing that reacts to an edit. On the first pass it is attached after the setText
            // calls above, so the initial fill notifies no listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMapCoordinates, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMapCoordinatesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
