/*
 * Binds a Party to the add-customer form. Name, phone, email, address, map coordinates and
 * description are kept in sync in both directions, the category and area fields only display
 * titles, and the photo is loaded from the thumbnail and update time. The constructor maps 24 view
 * slots and calls invalidateAll. setPerson stores the Party and sets a dirty bit, and
 * executeBindings then reads the Party's fields into the views; on a full invalidation it also
 * attaches watchers whose listeners write each edit back into the Party. The balance fields and
 * radio buttons are only located and passed to the superclass; nothing here sets their values.
 */
package com.lordanex.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lordanex.mobileapp.R;

public class ActivityAddNewCustomerBindingImpl extends ActivityAddNewCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views found by id slots 10 to 23. Slots 0 to 9 belong to the root and the nine
     * views carrying binding expressions, so mapBindings must be asked for 24 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
     * Email field, held only here in slot 6. It shows person.email and feeds edits back through
     * mboundView6androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the address field's text into the bound Party after each change once the watcher
        // is attached. With no Party set, the text is read and discarded.
        @Override
        public void onChange() {
            // Inverse of person.address
            //         is person.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etCustomerNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back path for the name field, storing the text through setName; the edit is
        // dropped while mPerson is null.
        @Override
        public void onChange() {
            // Inverse of person.name
            //         is person.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCustomerName);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the description field's text through setDescription, with the same null-Party
        // check as the other listeners.
        @Override
        public void onChange() {
            // Inverse of person.description
            //         is person.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDescription);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etMapCoordinatesandroidTextAttrChanged = new InverseBindingListener() {
        // The field's text is stored as latLong without parsing, so whatever the user types,
        // including a partial pair, reaches the Party unchanged.
        @Override
        public void onChange() {
            // Inverse of person.latLong
            //         is person.setLatLong((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMapCoordinates);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setLatLong(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener etPhoneNoandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the raw text as the phone string; no format check happens on this path.
        @Override
        public void onChange() {
            // Inverse of person.phone
            //         is person.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Writes the email field's text into the Party through setEmail whenever it changes; the
        // edit is ignored while no Party is bound.
        @Override
        public void onChange() {
            // Inverse of person.email
            //         is person.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // person != null
            boolean personJavaLangObjectNull = false;
            // person
            com.lordanex.mobileapp.database.entities.Party person = mPerson;



            personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {




                person.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };


    /**
     * Bit 0x1 is set by setPerson and bit 0x2 by invalidateAll. The initial -1 is overwritten by
     * the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Has mapBindings fill 24 slots from the root, using sViewsWithIds for views found by id, then
     * hands the array to the private constructor.
     */
    public ActivityAddNewCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass parameter list. For example, etAddress is slot 8
        // and etCustomerName slot 2 (both expression-bound views), while etBalance (12) and
        // radioCurrentDebit (19) come from sViewsWithIds. Swapping two TextInputEditText slots
        // would still compile but bind the wrong fields.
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
        // Clears the tags on the root and the nine expression-bound views after mapping.
        // invalidateAll runs last so the first pass finds every field assigned.
        this.etAddress.setTag(null);
        this.etCategory.setTag(null);
        this.etCustomerName.setTag(null);
        this.etDescription.setTag(null);
        this.etMapCoordinates.setTag(null);
        this.etPhoneNo.setTag(null);
        this.etUserArea.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2, which makes the next pass both fill every view and attach the
     * six text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 54 is accepted, and it goes to setPerson. Other ids return false, and a
     * value that is not a Party fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setPerson((com.lordanex.mobileapp.database.entities.Party) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the Party before setting bit 0x1 so the next pass reads the new object. It then
     * notifies property 54 and schedules a rebind rather than binding immediately.
     */
    @Override
    public void setPerson(@Nullable com.lordanex.mobileapp.database.entities.Party Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * With a local field count of 0, no Party property is observed. Changes made to the Party
     * elsewhere therefore reach the views only after setPerson or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so bits set by a setter during this pass
        // survive and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // person != null
        boolean personJavaLangObjectNull = false;
        // person.address
        java.lang.String personAddress = null;
        // person.userCategory != null
        boolean personUserCategoryJavaLangObjectNull = false;
        // person.userCategory.title != null
        boolean personUserCategoryTitleJavaLangObjectNull = false;
        // person.name
        java.lang.String personName = null;
        // person.userArea.title
        java.lang.String personUserAreaTitle = null;
        // person.description
        java.lang.String personDescription = null;
        // person.phone
        java.lang.String personPhone = null;
        // person.email
        java.lang.String personEmail = null;
        // person.userArea
        com.lordanex.mobileapp.database.entities.Category personUserArea = null;
        // person.userArea != null
        boolean personUserAreaJavaLangObjectNull = false;
        // person
        com.lordanex.mobileapp.database.entities.Party person = mPerson;
        // person.latLong
        java.lang.String personLatLong = null;
        // person.userArea.title != null
        boolean personUserAreaTitleJavaLangObjectNull = false;
        // person.thumbnail
        java.lang.String personThumbnail = null;
        // person.userCategory.title
        java.lang.String personUserCategoryTitle = null;
        // person.userCategory
        com.lordanex.mobileapp.database.entities.Category personUserCategory = null;
        // person.updatedAt
        java.lang.String personUpdatedAt = null;

        // Reads every Party value when either bit is set. When person is null, the locals keep
        // their null and false defaults, and the userCategory and userArea checks below fall
        // through without dereferencing anything.
        if ((dirtyFlags & 0x3L) != 0) {



                // person != null
                personJavaLangObjectNull = (person) != (null);
                if (personJavaLangObjectNull) {




                    personAddress = person.getAddress();
                    personUserCategory = person.getUserCategory();
                    personName = person.getName();
                    personDescription = person.getDescription();
                    personPhone = person.getPhone();
                    personEmail = person.getEmail();
                    personLatLong = person.getLatLong();
                    personUserArea = person.getUserArea();
                    personThumbnail = person.getThumbnail();
                    personUpdatedAt = person.getUpdatedAt();
                }


                // read person.userCategory != null
                personUserCategoryJavaLangObjectNull = (personUserCategory) != (null);
                // read person.userArea != null
                personUserAreaJavaLangObjectNull = (personUserArea) != (null);
                // Titles come from two nested Category objects. Each level is null-checked, so a
                // Party without a category or area yields null text instead of a
                // NullPointerException.
                if (personUserCategoryJavaLangObjectNull) {


                    // read person.userCategory.title
                    personUserCategoryTitle = personUserCategory.getTitle();

                    // read person.userCategory.title != null
                    personUserCategoryTitleJavaLangObjectNull = (personUserCategoryTitle) != (null);
                }
                if (personUserAreaJavaLangObjectNull) {


                    // read person.userArea.title
                    personUserAreaTitle = personUserArea.getTitle();

                    // read person.userArea.title != null
                    personUserAreaTitleJavaLangObjectNull = (personUserAreaTitle) != (null);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, personAddress);
            // Example: a userCategory titled Retail with userArea null gives etCategory the text
            // Retail and etUserArea null; with person null, both get null. Neither field gets a
            // watcher, so edits typed into them never reach the Party.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCategory, ((personUserCategoryJavaLangObjectNull) ? ((personUserCategoryTitleJavaLangObjectNull) ? (personUserCategoryTitle) : null) : null));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCustomerName, personName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, personDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMapCoordinates, personLatLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, personPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserArea, ((personUserAreaJavaLangObjectNull) ? ((personUserAreaTitleJavaLangObjectNull) ? (personUserAreaTitle) : null) : null));
            // loadImage receives the thumbnail together with updatedAt; both are null when no
            // Party is bound.
            com.lordanex.mobileapp.utils.DataBindingAdapter.loadImage(this.ivPhoto, personThumbnail, personUpdatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personEmail);
        }
        // Attaches one watcher per two-way field, six in all, only on a full invalidation.
        // etCategory and etUserArea are left without one, and later setPerson calls do not
        // reattach these.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCustomerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCustomerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMapCoordinates, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMapCoordinatesandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
}
