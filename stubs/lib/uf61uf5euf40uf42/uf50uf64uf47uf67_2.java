// Stands in for rxhttp's Platform (rxhttp is not served): the platform the code runs on, always
// Android here.
package uf61uf5euf40uf42;

public class uf50uf64uf47uf67_2 {
    public static final uf50uf64uf47uf67_2 ཤཏསཙ = new uf64uf4fuf66uf59_2();

    public static class uf64uf4fuf66uf59_2 extends uf50uf64uf47uf67_2 {
    }
}
