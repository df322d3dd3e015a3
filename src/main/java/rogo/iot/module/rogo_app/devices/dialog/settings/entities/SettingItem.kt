/*
 * Models the rows of a settings list as UIItem subclasses, each carrying an id, a type and a
 * title. A Selection groups SelectionItem children. In its init it points each child's selection
 * callback and selected-check back at itself and stamps its own id as the child's rootId. Children
 * then report taps to the group and ask it whether they are selected, and the group keeps the set
 * of selected ids and passes them to its own callback.
 */
package rogo.iot.module.rogo_app.devices.dialog.settings.entities

import rogo.iot.module.core.base.model.UIItem

abstract class SettingItem(
    viewType: Int,
    val id: Int,
    val type: Int,
    val title: String,
    val subType: Int = 0
) : UIItem(viewType) {
    companion object {
        const val NORMAL = 2
        const val TITLE = 1
        const val SELECTION = 3
        const val COLLAPSIBLE = 4
        const val SELECTION_SUB_TYPE = 5
    }

    class Normal(
        id: Int,
        title: String,
        val desc: String,
        val img: Int,
        val onItemClick: (selectedId: Int) -> Unit
    ) : SettingItem(NORMAL, id, NORMAL, title)

    class Title(id: Int, text: String) : SettingItem(TITLE, id, TITLE, text)

    /**
     * The view type and subType are SELECTION_SUB_TYPE while the type is SELECTION, so a child
     * shares its group's type but gets its own view type.
     */
    class SelectionItem(
        id: Int,
        title: String,
        val desc: String,
        val img: Int,
        var rootId: Int = 0
    ) : SettingItem(SELECTION_SUB_TYPE, id, SELECTION, title, SELECTION_SUB_TYPE) {
        /**
         * The check answers false and the selection callback does nothing until a Selection's init
         * replaces both.
         */
        private var isItemSelectedFn: (id: Int) -> Boolean = { false }

        var onItemSelection: (id: Int) -> Unit = {}

        fun isItemSelected(): (id: Int) -> Boolean {
            return isItemSelectedFn
        }

        fun setItemSelected( isItemSelected: (id: Int) -> Boolean) {
            isItemSelectedFn = isItemSelected
        }
    }

    class Selection(
        id: Int,
        val isMultiSelect: Boolean,
        val items: List<SelectionItem>,
        val onItemSelection: (selectedIds: IntArray) -> Unit
    ) : SettingItem(SELECTION, id, SELECTION, "") {
        val selectedIds = mutableSetOf<Int>()

        init {
            items.forEach { selectionItem ->
                selectionItem.onItemSelection = { onItemSelected(it) }
                selectionItem.setItemSelected { isItemSelected(it) }
                selectionItem.rootId = id
            }
        }

        fun onItemSelected(id: Int) {
            // In multi-select mode, choosing 3 and then 5 reports [3, 5], and choosing 3 again
            // adds nothing new. In single-select mode the same steps report [3] and then [5].
            if (isMultiSelect) {
                selectedIds.add(id)
                onItemSelection(selectedIds.toIntArray())
            } else {
                selectedIds.clear()
                selectedIds.add(id)
                onItemSelection(intArrayOf(id))
            }
        }

        fun isItemSelected(id: Int): Boolean {
            return selectedIds.contains(id)
        }
    }

    class Collapsible(
        id: Int,
        title: String,
        val desc: String,
        val img: Int,
        val onItemClick: (selectedId: Int) -> Unit
    ) : SettingItem(COLLAPSIBLE, id, COLLAPSIBLE, title)
}
