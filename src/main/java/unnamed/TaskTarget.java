package unnamed;

/** The target of a background task: the task ends when the target is disposed. */
public class TaskTarget extends DisposableStore {
}
