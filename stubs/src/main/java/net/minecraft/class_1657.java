package net.minecraft;

// Stand-in for Minecraft's PlayerEntity.
public class class_1657 extends class_1309 {}
