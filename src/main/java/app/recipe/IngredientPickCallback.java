/*
 * Callback for ingredient popups that only keeps a reference to the click listener that created
 * it.
 */
package app.recipe;

/*
    描述：事件监听
*/
public class IngredientPickCallback implements c.g.b.e.c_2 {
    public final IngredientDialogClickListener dialogClick;

    public IngredientPickCallback(IngredientDialogClickListener dialogClick) {
        this.dialogClick = dialogClick;
    }
}
