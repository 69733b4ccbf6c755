// Stand-in for the MaterialTextField library view (not in the registry): a plain EditText under
// that name, taking its hint and input type from the layout.
package com.zigis.materialtextfield

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaterialTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
