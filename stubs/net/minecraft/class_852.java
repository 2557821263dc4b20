package net.minecraft;

// Stand-in for the game's chunk occlusion builder (ChunkOcclusionDataBuilder).
public class class_852 {
}
