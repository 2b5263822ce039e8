/*
 * Immutable: the id is fixed in the constructor and only read afterwards.
 */
package session;

/** One saved branch (its id), as storage.BranchRepository lists them. */
public class SavedBranch {
    private final String branchId;

    public SavedBranch(String branchId) {
        this.branchId = branchId;
    }

    public String getBranchId() {
        return branchId;
    }
}
