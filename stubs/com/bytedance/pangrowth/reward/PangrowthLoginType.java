/*
 * Stand-in for the reward SDK's login kinds; the stand-in never asks for one.
 */
package com.bytedance.pangrowth.reward;

public enum PangrowthLoginType {
}
