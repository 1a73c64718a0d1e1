// Stand-in for Minecraft 1.20.1: the vanilla items the mod names (air first).
package net.minecraft.world.item;

/**
 * Every entry is a plain Item and none is a BlockItem, so none is tied to a block, while in the
 * real game many vanilla items are BlockItems or other subclasses.
 */
public final class Items {
    public static final Item f_41852_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_42418_ = new Item(new Item.Properties());
    public static final Item f_42437_ = new Item(new Item.Properties());
    public static final Item f_42747_ = new Item(new Item.Properties());
    public static final Item f_42612_ = new Item(new Item.Properties());
    public static final Item f_42100_ = new Item(new Item.Properties());
    public static final Item f_42146_ = new Item(new Item.Properties());
    public static final Item f_42585_ = new Item(new Item.Properties());
    public static final Item f_42584_ = new Item(new Item.Properties());
    public static final Item f_42586_ = new Item(new Item.Properties());
    public static final Item f_42388_ = new Item(new Item.Properties());
    public static final Item f_42390_ = new Item(new Item.Properties());
    public static final Item f_42741_ = new Item(new Item.Properties());
    public static final Item f_42385_ = new Item(new Item.Properties());
    public static final Item f_42383_ = new Item(new Item.Properties());
    public static final Item f_42406_ = new Item(new Item.Properties());
    public static final Item f_42580_ = new Item(new Item.Properties());
    public static final Item f_42413_ = new Item(new Item.Properties());
    public static final Item f_41834_ = new Item(new Item.Properties());
    public static final Item f_41833_ = new Item(new Item.Properties());
    public static final Item f_42451_ = new Item(new Item.Properties());
    public static final Item f_42534_ = new Item(new Item.Properties());
    public static final Item f_42411_ = new Item(new Item.Properties());
    public static final Item f_42412_ = new Item(new Item.Properties());
    public static final Item f_42463_ = new Item(new Item.Properties());
    public static final Item f_42462_ = new Item(new Item.Properties());
    public static final Item f_42408_ = new Item(new Item.Properties());
    public static final Item f_42407_ = new Item(new Item.Properties());
    public static final Item f_42427_ = new Item(new Item.Properties());
    public static final Item f_41837_ = new Item(new Item.Properties());
    public static final Item f_42398_ = new Item(new Item.Properties());
    public static final Item f_42501_ = new Item(new Item.Properties());
}
