/*
 * A block with no behaviour of its own, built with properties -1.0F, 3600000.0F.
 */
package net.mcreator.structuremaze.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Bt4Block extends Block {
    public Bt4Block() {
        super(BlockBehaviour.Properties.m_284310_().m_60913_(-1.0F, 3600000.0F));
    }
}
