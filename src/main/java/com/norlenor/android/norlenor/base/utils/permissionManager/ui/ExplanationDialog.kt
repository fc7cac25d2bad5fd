/*
 * Shows a custom dialog that explains why a permission is needed and offers to open the app's
 * system details page so it can be granted by hand. The permission type given to the constructor
 * picks the title and description. Every text is translated from string ids that are looked up
 * lazily through the core component. Callers reach it through PermissionExplanation.show, which
 * uses the type's permission string as the fragment tag.
 */
package com.norlenor.android.norlenor.base.utils.permissionManager.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.tortavan.modules.celebrity.factory.getCoreComponent
import com.tortavan.modules.celebrity.strings.GetStringDependencies
import com.norlenor.android.norlenor.base.utils.permissionManager.PermissionManagerStringIds
import com.norlenor.android.norlenor.base.utils.permissionManager.databinding.DialogPermissionExplanationBinding
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.IPermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.permissions.PermissionType
import com.norlenor.android.norlenor.base.utils.permissionManager.strings.PermissionManagerDependencies
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

internal class ExplanationDialog(private val permissionType: IPermissionType): DialogFragment(), PermissionExplanation {

    /**
     * Looked up on first use, which happens inside onCreateDialog; requireContext makes any access
     * before the fragment is attached throw IllegalStateException.
     */
    private val strings: PermissionManagerStringIds by lazy {
        val coreComponent: CoreComponentDependencies = requireContext().getCoreComponent()
        GetStringDependencies<PermissionManagerDependencies>(coreComponent).getDependencies().permissionManagerStrings
    }

    /**
     * A DialogFragment's own layoutInflater is produced by going through dialog creation, so
     * calling it here would re-enter this method; the inflater comes from the context instead and
     * the lint check is suppressed.
     */
    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        // Inflated with no parent because the view is handed to the AlertDialog below rather than
        // added to a container.
        val binding = DialogPermissionExplanationBinding.inflate(LayoutInflater.from(context), null, false)

        binding.tvTitle.text = getTitle(permissionType)

        binding.tvDescription.text = getDescription(permissionType)

        binding.btnCloseDialog.setOnClickListener { dismiss() }
        binding.btnCancel.setOnClickListener { dismiss() }
        // Dismisses first and then opens the system settings; cancel and the close icon only
        // dismiss.
        binding.btnSettings.setOnClickListener {
            dismiss()
            openAppPermissionSettings()
        }
        binding.btnCancel.text = context.getTranslatableText(strings.permission_dialog_cancel_button)
        binding.btnSettings.text = context.getTranslatableText(strings.permission_dialog_settings_button)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()

        // Clears the dialog window's default background so only the custom layout is drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Переход в настройки для ручной выдачи разрешения
     */
    private fun openAppPermissionSettings() {
        // The package URI built from the app's package name opens the settings screen on this
        // app's own details page.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context?.packageName, null),
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * The tag comes from the argument's permission string, while the title and description come
     * from the type passed to the constructor.
     */
    override fun show(fragmentManager: FragmentManager, permissionType: IPermissionType) {
        this.show(fragmentManager, permissionType.permission)
    }

    private fun getTitle(type: IPermissionType): String {
        // Only Camera gets its own title; Storage, StorageSelectedByUSer on any API level, and
        // every other type all resolve to the storage title.
        val titleResId = when {
            type == PermissionType.Camera -> strings.permission_camera_dialog_title
            type == PermissionType.Storage -> strings.permission_storage_dialog_title
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && type == PermissionType.StorageSelectedByUSer -> strings.permission_storage_dialog_title
            else -> strings.permission_storage_dialog_title
        }

        return requireContext().getTranslatableText(titleResId)
    }

    private fun getDescription(type: IPermissionType): String {
        // Uses the same mapping as getTitle: Camera gets the camera text and every other type gets
        // the storage description.
        val descriptionResId = when  {
            type == PermissionType.Camera -> strings.permission_camera_description
            type == PermissionType.Storage -> strings.permission_storage_description
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && type == PermissionType.StorageSelectedByUSer -> strings.permission_storage_description
            else -> strings.permission_storage_description
        }
        return requireContext().getTranslatableText(descriptionResId)
    }
}
