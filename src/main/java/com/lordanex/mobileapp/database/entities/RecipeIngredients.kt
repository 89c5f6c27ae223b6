/*
 * Links a recipe to an ingredient product by slugs, with a quantity and a unit slug; ingredient
 * and quantityUnit hold the linked objects.
 */
package com.lordanex.mobileapp.database.entities

class RecipeIngredients : BaseEntity {

    var id = 0
    var ingredientSlug: String? = null
    var recipeSlug: String? = null
    var quantity: Double? = null
    var quantityUnitSlug: String? = null
    var ingredient: Product? = null
    var quantityUnit: QuantityUnit? = null
    constructor() : super() {}
    /**
     * Sets only the slugs and the quantity; id stays 0 and the linked objects stay null.
     */
    constructor(
        recipeSlug: String,
        ingredientSlug: String,
        quantity: Double,
        quantityUnitSlug: String
    ) : super() {
        this.ingredientSlug = ingredientSlug
        this.recipeSlug = recipeSlug
        this.quantity = quantity
        this.quantityUnitSlug = quantityUnitSlug
    }

    override val thumbnailUrl: String? get() {
        return null
    }

}
