package com.dormevel.app.common.designsystem.components

import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.dormevel.app.common.designsystem.theme.AarpTheme

/**
 * Read-only field showing content; tapping it lists the values of intent. A picked value goes to
 * onTextChange first, then onItemClick runs. The value equal to dropDownSelectedItem is drawn in
 * the accent colour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AarpDropDown(
    width: Dp,
    errorMsg: String?,
    content: String,
    intent: DropDownItem,
    onItemClick: () -> Unit,
    onTextChange: (String) -> Unit,
    dropDownSelectedItem: String,
) {
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = Modifier.width(width),
    ) {
        AarpTextField(
            fieldModifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable),
            text = content,
            readOnly = true,
            isError = !errorMsg.isNullOrEmpty(),
            errorMessage = errorMsg.orEmpty(),
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.exposedDropdownSize(),
            containerColor = AarpTheme.color.primaryWhite,
        ) {
            intent.items.values.forEach { item ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = item,
                            style = AarpTheme.typography.body,
                            color = if (item == dropDownSelectedItem) AarpTheme.color.primaryAarpRed else AarpTheme.color.primaryDeepInk,
                        )
                    },
                    onClick = {
                        expanded = false
                        onTextChange(item)
                        onItemClick()
                    },
                )
            }
        }
    }
}
