/* The exam page's logic, shared by quiz/index.html and mocktest/index.html (see their notes). */
var questions = [], answers = [], pos = 0, done = false;

function setData(data) {
  questions = data || [];
  answers = [];
  for (var i = 0; i < questions.length; i++) answers.push("");
  pos = 0;
  show();
}

function options(q) { return q.mocktest_quetions || []; }

function isCorrect(q, answer) {
  var opts = options(q);
  for (var i = 0; i < opts.length; i++) {
    if (String(opts[i].option_index) === String(answer)) {
      return String(opts[i].qo_correct).toLowerCase() === "yes"
          || String(opts[i].option_index) === String(q.tq_correct_answer);
    }
  }
  return false;
}

function show() {
  var box = document.getElementById("options");
  box.innerHTML = "";
  if (!questions.length) {
    document.getElementById("count").textContent = "No questions.";
    document.getElementById("question").innerHTML = "";
    return;
  }
  var q = questions[pos];
  document.getElementById("count").textContent = "Question " + (pos + 1) + " of " + questions.length;
  document.getElementById("question").innerHTML = q.tq_question;
  var opts = options(q);
  for (var i = 0; i < opts.length; i++) {
    var label = document.createElement("label");
    var input = document.createElement("input");
    input.type = "radio";
    input.name = "option";
    input.value = String(opts[i].option_index);
    input.checked = answers[pos] === input.value;
    input.disabled = done;
    input.onchange = choose;
    var text = document.createElement("span");
    text.innerHTML = " " + opts[i].qo_option;
    label.appendChild(input);
    label.appendChild(text);
    box.appendChild(label);
  }
  document.getElementById("prev").disabled = done || pos === 0;
  document.getElementById("next").disabled = done || pos >= questions.length - 1;
  document.getElementById("submit").disabled = done;
}

function choose() { answers[pos] = this.value; }

function step() {
  var attempted = 0;
  for (var i = 0; i < answers.length; i++) if (answers[i] !== "") attempted++;
  var q = questions[pos] || {};
  return JSON.stringify({ position: pos + 1, question_id: q.tq_topic_questions_id, answer: answers[pos],
    result: { attempted: attempted, total: questions.length,
      percent: questions.length ? Math.round(attempted * 10000 / questions.length) / 100 : 0 } });
}

function whole() {
  var correct = 0, wrong = 0, skip = 0, qa = [], aa = [];
  for (var i = 0; i < questions.length; i++) {
    qa.push(questions[i].tq_topic_questions_id);
    aa.push(answers[i]);
    if (answers[i] === "") skip++;
    else if (isCorrect(questions[i], answers[i])) correct++;
    else wrong++;
  }
  var total = questions.length;
  return JSON.stringify({ result: { correct: correct, wrong: wrong, skip: skip, total: total,
    percent: total ? Math.round(correct * 10000 / total) / 100 : 0 }, question_arr: qa, anwer_arr: aa });
}

function prev() {
  if (done || pos === 0) return;
  pos--;
  show();
  Android.onPrevClicked(step());
}

function next() {
  if (done || pos >= questions.length - 1) return;
  pos++;
  show();
  Android.onNextClicked(step());
}

function submitAll() {
  if (done) return;
  done = true;
  show();
  Android.onFinalSubmitClicked(whole());
}

/* Called by the app. */
function onFinalSubmitClicked() { submitAll(); }

/* Called by the app on pause. */
function getWholeResult() { Android.getWholeResult(whole()); }
